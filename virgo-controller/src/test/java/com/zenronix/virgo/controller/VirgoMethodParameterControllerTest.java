/*
 * Exercises the method and parameter endpoints over HTTP. Each test builds its own action with
 * newActive, adds methods to it and adds parameters to a method through relId. It then lists,
 * pages, edits and deletes them and checks each answer code and row. A name used twice under the
 * same owner is refused with 1003, and a deleted name can be added again. The referenced test sets
 * method_state and parameter_status straight in the database with JdbcTemplate, then checks that
 * only the remark can still change.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Methods of an action through /virgo/method and parameters of a method through /virgo/parameter.
 */
class VirgoMethodParameterControllerTest extends VirgoWebTestBase {

    /**
     * Used only to put a method and a parameter into state 2, which the referenced test expects to
     * block renaming and deleting.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** A new action in a new action folder of the seed project. */
    private Long newActive() throws Exception {
        // The fresh parent holds only the folder made here, so it is the first listed folder. The
        // new folder likewise holds one action, read back as the first row of its page.
        long parentId = System.nanoTime();
        // The create answer is not checked; a failure shows up when the next call reads
        // folderList.
        post("/virgo/library/createLibrary", new JSONObject().fluentPut("projectId", 1000001L).fluentPut("parentFolderId", parentId)
                .fluentPut("fileName", unique("actions")).fluentPut("fileType", "ACTIVE"));
        Long folderId = post("/virgo/library/queryFolderList", new JSONObject().fluentPut("projectId", 1000001L).fluentPut("parentFolderId", parentId))
                .getJSONArray("folderList").getJSONObject(0).getLong("folderId");
        JSONObject active = new JSONObject().fluentPut("projectId", 1000001L).fluentPut("folderId", folderId).fluentPut("folderPath", "/actions")
                .fluentPut("activeName", unique("act")).fluentPut("beanId", unique("bean"));
        assertThat(post("/virgo/active/addActive", active).getString("respCode")).isEqualTo("0000");
        return post("/virgo/active/getActivePageList", new JSONObject().fluentPut("projectId", 1000001L).fluentPut("folderId", folderId))
                .getJSONObject("data").getJSONArray("rows").getJSONObject(0).getLong("activeId");
    }

    /**
     * The creator maker is later read back as createOperName.
     */
    private JSONObject addMethod(Long activeId, String name) throws Exception {
        return post("/virgo/method/addMethod", new JSONObject().fluentPut("activeId", activeId).fluentPut("methodName", name).fluentPut("userName", "maker"));
    }

    private JSONArray methods(Long activeId) throws Exception {
        // Sends no pageNo or pageSize; the tests read each action's methods, at most two at a
        // time, from this one answer.
        return post("/virgo/method/getMethodPageList", new JSONObject().fluentPut("activeId", activeId)).getJSONObject("data").getJSONArray("rows");
    }

    /**
     * relId is the id of the method that owns the parameter.
     */
    private JSONObject addParameter(Long relId, String name) throws Exception {
        return post("/virgo/parameter/addParameter", new JSONObject().fluentPut("relId", relId).fluentPut("parameterName", name).fluentPut("userName", "maker"));
    }

    private JSONArray parameters(Long relId) throws Exception {
        return post("/virgo/parameter/getParameterPageList", new JSONObject().fluentPut("relId", relId)).getJSONObject("data").getJSONArray("rows");
    }

    /**
     * Unlike the library test's helper, a missing row throws NoSuchElementException here instead
     * of giving null.
     */
    private static JSONObject named(JSONArray rows, String key, String name) {
        return rows.stream().map(JSONObject.class::cast).filter(r -> name.equals(r.getString(key))).findFirst().orElseThrow();
    }

    @Test
    void methodsAreAddedPagedEditedAndDeleted() throws Exception {
        Long activeId = newActive();
        assertThat(addMethod(activeId, "first").getString("respCode")).isEqualTo("0000");
        assertThat(addMethod(activeId, "second").getString("respCode")).isEqualTo("0000");
        assertThat(addMethod(activeId, "second").getString("respCode")).isEqualTo("1003");

        JSONArray rows = methods(activeId);
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("methodName")).containsExactlyInAnyOrder("first", "second");
        assertThat(named(rows, "methodName", "first").getString("createOperName")).isEqualTo("maker");
        assertThat(named(rows, "methodName", "first").getInteger("methodState")).isEqualTo(1);
        // Page 2 of size 1 still reports recordsTotal 2, the count for the whole action, and holds
        // the one row past the first.
        JSONObject page = post("/virgo/method/getMethodPageList", new JSONObject().fluentPut("activeId", activeId)
                .fluentPut("pageNo", 2).fluentPut("pageSize", 1)).getJSONObject("data");
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);
        // Page 2 with no pageSize still counts both methods; the rows of that page are not
        // checked.
        assertThat(post("/virgo/method/getMethodPageList", new JSONObject().fluentPut("activeId", activeId).fluentPut("pageNo", 2))
                .getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(2);

        Long methodId = named(rows, "methodName", "first").getLong("methodId");
        JSONObject edit = new JSONObject().fluentPut("methodId", methodId).fluentPut("activeId", activeId)
                .fluentPut("methodName", "renamed").fluentPut("remark", "edited").fluentPut("userName", "editor");
        assertThat(post("/virgo/method/editMethod", edit).getString("respCode")).isEqualTo("0000");
        // The filter "rename" finds the method now named renamed, so the list matches part of a
        // name. It is the only row because second does not contain that text.
        JSONObject edited = post("/virgo/method/getMethodPageList", new JSONObject().fluentPut("activeId", activeId).fluentPut("methodName", "rename"))
                .getJSONObject("data").getJSONArray("rows").getJSONObject(0);
        assertThat(edited.getLong("methodId")).isEqualTo(methodId);
        assertThat(edited.getString("remark")).isEqualTo("edited");
        assertThat(edited.getString("updateOperName")).isEqualTo("editor");
        // edit is reused, so this tries to give the renamed method the name second still holds.
        assertThat(post("/virgo/method/editMethod", edit.fluentPut("methodName", "second")).getString("respCode")).isEqualTo("1003");

        assertThat(post("/virgo/method/deleteMethod", new JSONObject().fluentPut("methodId", methodId)).getString("respCode")).isEqualTo("0000");
        assertThat(methods(activeId)).extracting(r -> ((JSONObject) r).getString("methodName")).containsExactly("second");
        // After the delete, renamed can be added again, so deleted methods no longer count in the
        // duplicate check; the next add finds the new one and is refused.
        assertThat(addMethod(activeId, "renamed").getString("respCode")).isEqualTo("0000");
        assertThat(addMethod(activeId, "renamed").getString("respCode")).isEqualTo("1003");
    }

    @Test
    void parametersAreAddedPagedEditedAndDeleted() throws Exception {
        Long activeId = newActive();
        addMethod(activeId, "withParameters");
        // The new action holds only this method, so the first row is it.
        Long methodId = methods(activeId).getJSONObject(0).getLong("methodId");
        assertThat(addParameter(methodId, "a").getString("respCode")).isEqualTo("0000");
        assertThat(addParameter(methodId, "b").getString("respCode")).isEqualTo("0000");
        assertThat(addParameter(methodId, "b").getString("respCode")).isEqualTo("1003");

        JSONArray rows = parameters(methodId);
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("parameterName")).containsExactlyInAnyOrder("a", "b");
        // Each parameter row carries relId, the id of the owning method.
        assertThat(rows).allSatisfy(r -> assertThat(((JSONObject) r).getLong("relId")).isEqualTo(methodId));
        JSONObject page = post("/virgo/parameter/getParameterPageList", new JSONObject().fluentPut("relId", methodId)
                .fluentPut("pageNo", 2).fluentPut("pageSize", 1)).getJSONObject("data");
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);
        assertThat(post("/virgo/parameter/getParameterPageList", new JSONObject().fluentPut("relId", methodId).fluentPut("pageNo", 2))
                .getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(2);

        Long parameterId = named(rows, "parameterName", "a").getLong("parameterId");
        JSONObject edit = new JSONObject().fluentPut("parameterId", parameterId).fluentPut("relId", methodId)
                .fluentPut("parameterName", "c").fluentPut("remark", "edited");
        assertThat(post("/virgo/parameter/editParameter", edit).getString("respCode")).isEqualTo("0000");
        assertThat(named(parameters(methodId), "parameterName", "c").getString("remark")).isEqualTo("edited");
        // Renaming c to b clashes with the remaining parameter b under the same method and gets
        // 1003.
        assertThat(post("/virgo/parameter/editParameter", edit.fluentPut("parameterName", "b")).getString("respCode")).isEqualTo("1003");

        assertThat(post("/virgo/parameter/deleteParameter", new JSONObject().fluentPut("parameterId", parameterId)).getString("respCode"))
                .isEqualTo("0000");
        assertThat(parameters(methodId)).extracting(r -> ((JSONObject) r).getString("parameterName")).containsExactly("b");
    }

    @Test
    void referencedMethodsAndParametersKeepAllButTheirRemark() throws Exception {
        Long activeId = newActive();
        addMethod(activeId, "used");
        Long methodId = methods(activeId).getJSONObject(0).getLong("methodId");
        addParameter(methodId, "p");
        Long parameterId = parameters(methodId).getJSONObject(0).getLong("parameterId");
        // State 2 is written straight to the rows; the add endpoint gives methods state 1, as the
        // first test checks.
        jdbcTemplate.update("update virgo_method set method_state = 2 where method_id = ?", methodId);
        jdbcTemplate.update("update virgo_parameter set parameter_status = 2 where parameter_id = ?", parameterId);

        // The edit asks for a new name and a remark. It is refused with the message matched below,
        // yet the remark is still saved, as the list shows afterwards.
        JSONObject methodEdit = post("/virgo/method/editMethod", new JSONObject().fluentPut("methodId", methodId).fluentPut("activeId", activeId)
                .fluentPut("methodName", "other").fluentPut("remark", "note"));
        assertThat(methodEdit.getString("respDesc")).contains("只能修改该方法的描述");
        // Delete is refused too, and the method keeps its name and state 2.
        assertThat(post("/virgo/method/deleteMethod", new JSONObject().fluentPut("methodId", methodId)).getString("respDesc")).contains("已被引用");
        JSONObject method = methods(activeId).getJSONObject(0);
        assertThat(method.getString("methodName")).isEqualTo("used");
        assertThat(method.getString("remark")).isEqualTo("note");
        assertThat(method.getInteger("methodState")).isEqualTo(2);

        // A parameter in state 2 follows the same rule: its name is kept, its remark is saved and
        // its delete is refused.
        JSONObject parameterEdit = post("/virgo/parameter/editParameter", new JSONObject().fluentPut("parameterId", parameterId)
                .fluentPut("relId", methodId).fluentPut("parameterName", "q").fluentPut("remark", "note"));
        assertThat(parameterEdit.getString("respDesc")).contains("只能修改该参数的描述");
        assertThat(post("/virgo/parameter/deleteParameter", new JSONObject().fluentPut("parameterId", parameterId)).getString("respDesc"))
                .contains("已被引用");
        JSONObject parameter = parameters(methodId).getJSONObject(0);
        assertThat(parameter.getString("parameterName")).isEqualTo("p");
        assertThat(parameter.getString("remark")).isEqualTo("note");
    }

    @Test
    void wrongRequestsAreRefusedWithTheirMessage() throws Exception {
        // An action id taken from System.nanoTime() matches no action, and the add is refused with
        // 1004.
        assertThat(addMethod(System.nanoTime(), "x").getString("respCode")).isEqualTo("1004");
        assertThat(post("/virgo/method/addMethod", "{\"activeId\":1}").getString("respDesc")).contains("methodName");
        // Deleting a method id that matches no row gives 6207.
        assertThat(post("/virgo/method/deleteMethod", new JSONObject().fluentPut("methodId", System.nanoTime())).getString("respCode"))
                .isEqualTo("6207");
        assertThat(post("/virgo/method/getMethodPageList", "{}").getString("respCode")).isEqualTo("1002");
        // relId is present and parameterName is empty, so the description names only
        // parameterName; an empty string counts as missing.
        JSONObject parameter = post("/virgo/parameter/addParameter", "{\"relId\":1,\"parameterName\":\"\"}");
        assertThat(parameter.getString("respCode")).isEqualTo("1002");
        assertThat(parameter.getString("respDesc")).contains("parameterName").doesNotContain("relId");
        assertThat(post("/virgo/parameter/deleteParameter", "{}").getString("respDesc")).isEqualTo("参数Id为空！");
        assertThat(post("/virgo/parameter/getParameterPageList", "{}").getString("respCode")).isEqualTo("1002");
    }

}
