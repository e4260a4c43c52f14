/*
 * Checks the project endpoints over HTTP. Each test works under a user id made from
 * System.nanoTime(), so that user's project list holds only the projects the test added. Projects
 * are added with addProject and found again through listProjects by user. They are then edited,
 * refused on a duplicate name or code, or given package paths. Package paths are added, paged,
 * listed and deleted, and a path named by a rule file made through /virgo/library cannot be
 * deleted.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;

/**
 * Projects and their package paths through /virgo/project.
 */
class VirgoProjectControllerTest extends VirgoWebTestBase {

    /**
     * Every field is derived from name and userId. For example, name p1 and user 42 give code p1c,
     * groupId com.p1 and creator u42.
     */
    private JSONObject addProject(String name, long userId) throws Exception {
        return post("/virgo/project/addProject", new JSONObject().fluentPut("projectName", name).fluentPut("projectCode", name + "c")
                .fluentPut("groupId", "com." + name).fluentPut("userId", userId).fluentPut("createOperName", "u" + userId));
    }

    private JSONObject listProjects(long userId, int pageNo, int pageSize) throws Exception {
        return post("/virgo/project/qryProjectPageList", new JSONObject().fluentPut("userId", userId)
                .fluentPut("pageNo", pageNo).fluentPut("pageSize", pageSize));
    }

    /** A new project of its own creator, found through the creator's project list. */
    private Long newProject() throws Exception {
        // The remainder keeps the id between 0 and 999,999,999; a nanoTime of 12,345,678,901,234
        // gives 678,901,234.
        long userId = System.nanoTime() % 1_000_000_000L;
        assertThat(addProject(unique("p"), userId).getString("respCode")).isEqualTo("0000");
        // The new user holds only this project, so the first row is it.
        return listProjects(userId, 1, 10).getJSONObject("data").getJSONArray("rows").getJSONObject(0).getLong("projectId");
    }

    @Test
    void projectsAreAddedListedForTheirMemberAndEdited() throws Exception {
        long userId = System.nanoTime() % 1_000_000_000L;
        String first = unique("p");
        String second = unique("p");
        assertThat(addProject(first, userId).getString("respCode")).isEqualTo("0000");
        assertThat(addProject(second, userId).getString("respCode")).isEqualTo("0000");

        JSONObject answer = listProjects(userId, 1, 10);
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONObject all = answer.getJSONObject("data");
        assertThat(all.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(all.getJSONArray("rows")).extracting(row -> ((JSONObject) row).getString("projectName"))
                .containsExactlyInAnyOrder(first, second);
        JSONObject row = all.getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(r -> first.equals(r.getString("projectName"))).findFirst().orElseThrow();
        assertThat(row.getString("projectCode")).isEqualTo(first + "c");
        assertThat(row.getString("groupId")).isEqualTo("com." + first);
        assertThat(row.getString("createOperName")).isEqualTo("u" + userId);
        assertThat(row.getInteger("status")).isEqualTo(1);

        // Page 2 of size 1 answers pageNo 2, total 2 for all the user's projects, and the one row
        // past the first.
        JSONObject secondPage = listProjects(userId, 2, 1).getJSONObject("data");
        assertThat(secondPage.getIntValue("pageNo")).isEqualTo(2);
        assertThat(secondPage.getIntValue("total")).isEqualTo(2);
        assertThat(secondPage.getJSONArray("rows")).hasSize(1);
        // A user with no projects gets rows as null, not an empty array.
        assertThat(listProjects(userId + 1, 1, 10).getJSONObject("data").getJSONArray("rows")).isNull();

        // Editing keeps the project's own name and code, or changes only the remark.
        Long projectId = row.getLong("projectId");
        JSONObject edit = new JSONObject().fluentPut("projectId", projectId).fluentPut("projectName", first)
                .fluentPut("projectCode", first + "c").fluentPut("remark", "edited").fluentPut("updateOperName", "editor");
        // Resending the project's own name and code is accepted; only another project's name or
        // code is refused, as the next test shows.
        assertThat(post("/virgo/project/editProject", edit).getString("respCode")).isEqualTo("0000");
        // This edit sends only groupId, yet the remark and updateOperName from the first edit
        // remain afterwards. Fields left out of a request are therefore kept as they were.
        assertThat(post("/virgo/project/editProject", new JSONObject().fluentPut("projectId", projectId).fluentPut("groupId", "com.changed"))
                .getString("respCode")).isEqualTo("0000");
        JSONObject edited = listProjects(userId, 1, 10).getJSONObject("data").getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(r -> projectId.equals(r.getLong("projectId"))).findFirst().orElseThrow();
        assertThat(edited.getString("remark")).isEqualTo("edited");
        assertThat(edited.getString("updateOperName")).isEqualTo("editor");
        assertThat(edited.getString("groupId")).isEqualTo("com.changed");
        assertThat(edited.getString("projectName")).isEqualTo(first);
    }

    @Test
    void nameOrCodeOfAnotherProjectAndMissingFieldsAreRefused() throws Exception {
        long userId = System.nanoTime() % 1_000_000_000L;
        String first = unique("p");
        String second = unique("p");
        addProject(first, userId);
        addProject(second, userId);
        // The name check spans users: user userId + 1 cannot reuse a name that userId already has.
        assertThat(addProject(first, userId + 1).getString("respDesc")).isEqualTo("项目名称重复！");
        Long secondId = listProjects(userId, 1, 10).getJSONObject("data").getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(r -> second.equals(r.getString("projectName"))).findFirst().orElseThrow().getLong("projectId");
        // Renaming the second project to the first one's name gives 1003, while the code clash
        // below is refused with its own message.
        JSONObject rename = post("/virgo/project/editProject", new JSONObject().fluentPut("projectId", secondId).fluentPut("projectName", first));
        assertThat(rename.getString("respCode")).isEqualTo("1003");
        JSONObject recode = post("/virgo/project/editProject", new JSONObject().fluentPut("projectId", secondId).fluentPut("projectCode", first + "c"));
        assertThat(recode.getString("respDesc")).isEqualTo("项目编码重复！");

        // projectCode is present, projectName is empty and userId is absent, so the description
        // lists the two missing fields and not projectCode.
        JSONObject missing = post("/virgo/project/addProject", new JSONObject().fluentPut("projectName", "").fluentPut("projectCode", unique("c")));
        assertThat(missing.getString("respCode")).isEqualTo("1002");
        assertThat(missing.getString("respDesc")).contains("projectName").contains("userId").doesNotContain("projectCode");
        assertThat(post("/virgo/project/qryProjectPageList", "{}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void packagePathsAreAddedListedAndDeleted() throws Exception {
        Long projectId = newProject();
        // path is one object that each fluentPut changes, so every post sends the packagePath set
        // just before it, and the third post repeats com.b.
        JSONObject path = new JSONObject().fluentPut("projectId", projectId).fluentPut("createOperName", "maker");
        assertThat(post("/virgo/project/addPackagePath", path.fluentPut("packagePath", "com.a")).getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/project/addPackagePath", path.fluentPut("packagePath", "com.b")).getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/project/addPackagePath", path.fluentPut("packagePath", "com.b")).getString("respCode")).isEqualTo("1003");

        JSONObject page = post("/virgo/project/qryPackagePathPageList",
                new JSONObject().fluentPut("projectId", projectId).fluentPut("pageNo", 2).fluentPut("pageSize", 1)).getJSONObject("data");
        // The paged list reports the count both as recordsTotal and as total.
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(page.getIntValue("total")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);
        // The unpaged list puts rows at the top level of the answer, not under data.
        JSONArray rows = post("/virgo/project/qryPackagePathList", new JSONObject().fluentPut("projectId", projectId)).getJSONArray("rows");
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("packagePath")).containsExactlyInAnyOrder("com.a", "com.b");
        // Only createOperName was sent, yet each row also shows maker as updateOperName.
        assertThat(rows).allSatisfy(r -> assertThat(((JSONObject) r).getString("updateOperName")).isEqualTo("maker"));

        Long pathA = rows.stream().map(JSONObject.class::cast).filter(r -> "com.a".equals(r.getString("packagePath")))
                .findFirst().orElseThrow().getLong("pathId");
        assertThat(post("/virgo/project/deletePackagePath", new JSONObject().fluentPut("pathId", pathA)).getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/project/qryPackagePathList", new JSONObject().fluentPut("projectId", projectId)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("packagePath")).containsExactly("com.b");
        // Deleting the same path again gives 8003, the code that is also returned when a rule file
        // still names the path.
        assertThat(post("/virgo/project/deletePackagePath", new JSONObject().fluentPut("pathId", pathA)).getString("respCode")).isEqualTo("8003");
        assertThat(post("/virgo/project/deletePackagePath", "{}").getString("respCode")).isEqualTo("1002");
        assertThat(post("/virgo/project/qryPackagePathList", "{}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void packagePathUsedByARuleFileIsKept() throws Exception {
        Long projectId = newProject();
        post("/virgo/project/addPackagePath", new JSONObject().fluentPut("projectId", projectId).fluentPut("packagePath", "com.used"));
        Long pathId = post("/virgo/project/qryPackagePathList", new JSONObject().fluentPut("projectId", projectId))
                .getJSONArray("rows").getJSONObject(0).getLong("pathId");
        // The rule file uses the project's package path com.used, which blocks the delete below.
        JSONObject rule = new JSONObject().fluentPut("projectId", projectId).fluentPut("parentFolderId", System.nanoTime())
                .fluentPut("fileName", unique("rule")).fluentPut("fileType", "FILE_RULE").fluentPut("packagePath", "com.used");
        assertThat(post("/virgo/library/createLibrary", rule).getString("respCode")).isEqualTo("0000");

        JSONObject refused = post("/virgo/project/deletePackagePath", new JSONObject().fluentPut("pathId", pathId));
        assertThat(refused.getString("respCode")).isEqualTo("8003");
        assertThat(refused.getString("respDesc")).contains("文件引用");
        // The refused delete leaves the path in the list.
        assertThat(post("/virgo/project/qryPackagePathList", new JSONObject().fluentPut("projectId", projectId)).getJSONArray("rows")).hasSize(1);
    }

}
