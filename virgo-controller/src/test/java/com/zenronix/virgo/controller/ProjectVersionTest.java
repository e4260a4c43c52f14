/*
 * Exercises project publishing end to end. Each test posts JSON requests through the base class's
 * post and then checks the outcome in the answers and directly in the tables through JdbcTemplate.
 * The helpers build a project with a package path and a variable folder, add variables, and look
 * ids up by name. Every name is made distinct with unique, so those single-row lookups never match
 * another test's rows. Deploys create versions, backup rows, a jar under FILE_ROOT and dynamics,
 * and the later calls read, roll back or delete what the deploys left.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Publishing a project and working with its versions: deploy, version and dynamic queries,
 * rollback from the backups, deletion, and rule versions. Each test works on a project of its
 * own, so a rollback touches no other rows.
 */
class ProjectVersionTest extends VirgoWebTestBase {

    /**
     * Reads what the answers do not show, such as backups, states and ids looked up by name.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds a request body from alternating keys and values, so json("projectId", 7, "remark",
     * "x") gives {projectId:7, remark:"x"} and json() gives an empty object. A key that is not a
     * String fails the cast, and an odd count of arguments runs past the array at kv[i + 1].
     */
    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A new project with a package path and a variable folder; returns {projectId, folderId}. */
    private long[] newProject(String code) throws Exception {
        // Only this first request is checked. The project id is then found by its code, which must
        // match exactly one row because queryForObject throws on none or on several.
        assertThat(post("/virgo/project/addProject", json("projectName", code, "projectCode", code,
                "groupId", "com.t", "userId", 1, "createOperName", "root")).getString("respCode")).isEqualTo("0000");
        long pid = jdbc.queryForObject("select project_id from virgo_project where project_code = ?", Long.class, code);
        post("/virgo/project/addPackagePath", json("projectId", pid, "packagePath", "com.t", "createOperName", "root"));
        // The folder is found below by its name, code + "_lib", which is distinct because the code
        // is.
        post("/virgo/library/createLibrary", json("projectId", pid, "parentFolderId", 0, "fileName", code + "_lib",
                "fileType", "VARIABLE"));
        long folder = jdbc.queryForObject("select folder_id from virgo_folder where folder_name = ?", Long.class, code + "_lib");
        // Index 0 is the project id and index 1 the folder id; addVariable and the tests read them
        // by these positions.
        return new long[] {pid, folder};
    }

    /**
     * Adds a variable to the project's folder and returns its file id; a null remark is sent as
     * null.
     */
    private long addVariable(long[] p, String name, String remark) throws Exception {
        assertThat(post("/virgo/variable/addVariable", json("projectId", p[0], "folderId", p[1], "fileName", name,
                "packagePath", "com.t", "remark", remark)).getString("respCode")).isEqualTo("0000");
        return fileId(name, "FILE_VARIABLE");
    }

    /**
     * The type is needed because addRule stores a FILE_VARIABLE and a FILE_RULE file under the
     * same name, as the rule-version test shows.
     */
    private long fileId(String name, String type) {
        return jdbc.queryForObject("select file_id from virgo_file where file_name = ? and file_type = ?", Long.class, name, type);
    }

    /**
     * Returns the whole row keyed by column name, so a row can be captured before a change and
     * compared field by field afterwards.
     */
    private Map<String, Object> file(long fileId) {
        return jdbc.queryForMap("select * from virgo_file where file_id = ?", fileId);
    }

    /**
     * Also serves as an assertion: queryForObject throws when no version of the project has that
     * name, which fails the test.
     */
    private long versionId(long pid, String name) {
        return jdbc.queryForObject("select version_id from virgo_project_version where project_id = ? and version_name = ?",
                Long.class, pid, name);
    }

    /**
     * Keeps the order of the rows, so containsExactly checks order as well; a row without the key
     * yields null.
     */
    private static List<Object> column(JSONArray rows, String key) {
        return rows.stream().map(r -> ((JSONObject) r).get(key)).collect(Collectors.toList());
    }

    @Test
    void deployPublishesVersionsThatAreListedAndDeleted() throws Exception {
        String code = unique("pub");
        long[] p = newProject(code);
        addVariable(p, code + "V1", null);
        assertThat(post("/virgo/rule/addRule", json("projectId", p[0], "ruleName", code + "R", "busiCenter", "BC"))
                .getString("respCode")).isEqualTo("0000");
        long ruleFile = fileId(code + "R", "FILE_RULE");
        // The flag is set straight in the table before the first deploy, and the jar check below
        // looks for this rule's DRL.
        jdbc.update("update virgo_file set rule_set_enable = 1 where file_id = ?", ruleFile);

        // Deploying without a version name gives 1.0.0-SNAPSHOT the first time and 1.0.1-SNAPSHOT
        // the second. V2 is added in between, so only the second version's library holds it.
        assertThat(post("/virgo/project/deploy", json("projectId", p[0])).getString("respCode")).isEqualTo("0000");
        addVariable(p, code + "V2", null);
        assertThat(post("/virgo/project/deploy", json("projectId", p[0], "remark", "second")).getString("respCode")).isEqualTo("0000");
        long v1 = versionId(p[0], "1.0.0-SNAPSHOT");
        long v2 = versionId(p[0], "1.0.1-SNAPSHOT");

        // the jar of each version is uploaded to storage and holds the enabled rule file
        String jar = jdbc.queryForObject("select jar_package_path from virgo_project_version where version_id = ?", String.class, v2);
        // The stored jar path is relative and is resolved against FILE_ROOT to reach the file.
        Path jarFile = FILE_ROOT.resolve(jar);
        assertThat(jar).endsWith(code + "-1.0.1-SNAPSHOT.jar");
        try (ZipFile zip = new ZipFile(jarFile.toFile())) {
            assertThat(zip.stream().map(ZipEntry::getName)).anyMatch(n -> n.endsWith(code + "R.drl"))
                    .anyMatch(n -> n.endsWith("kmodule.xml"));
        }
        // the backups of the first version hold the library as it was then
        String fileBackup = jdbc.queryForObject("select backup_value from virgo_backup where version_id = ? and backup_table_name = 'virgo_file'",
                String.class, v1);
        // The backup holds the file rows as text, so a plain substring check shows which variables
        // the version captured.
        assertThat(fileBackup).contains(code + "V1").doesNotContain(code + "V2");
        assertThat(jdbc.queryForList("select backup_table_name from virgo_backup where version_id = ?", String.class, v1))
                .contains("virgo_project", "virgo_package_path", "virgo_folder", "virgo_file");

        JSONArray list = post("/virgo/projectVersion/qryProjectVersionList", json("projectId", p[0])).getJSONArray("data");
        // The plain list is checked in any order. The paged list below comes newest first, with
        // currentFlag 1 only on the latest version.
        assertThat(column(list, "versionName")).containsExactlyInAnyOrder("1.0.0-SNAPSHOT", "1.0.1-SNAPSHOT");
        JSONArray page = post("/virgo/projectVersion/qryProjectVersionPageList", json("projectId", p[0], "pageSize", 5))
                .getJSONObject("data").getJSONArray("rows");
        assertThat(column(page, "versionName")).containsExactly("1.0.1-SNAPSHOT", "1.0.0-SNAPSHOT");
        assertThat(column(page, "currentFlag")).containsExactly(1, 0);
        assertThat(column(page, "currentFlagStr")).doesNotContainNull();
        // Asking for page 2 still reports recordsTotal 2: the total counts all versions of the
        // project, not the rows of the page.
        assertThat(post("/virgo/projectVersion/qryProjectVersionPageList", json("projectId", p[0], "pageNo", 2))
                .getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(2);

        JSONObject detail = post("/virgo/projectVersion/getProjectVersionDetail", json("versionId", v2));
        assertThat(detail.getJSONObject("projectVersionData").getString("remark")).isEqualTo("second");
        // The detail carries only the dynamic of its own version.
        assertThat(column(detail.getJSONArray("projectDynamicDataList"), "dynamicDesc")).containsExactly("发布了版本【1.0.1-SNAPSHOT】");

        // the dynamic of the earlier version has become history
        JSONObject dynamics = post("/virgo/project/qryProjectDynamicPageList", json("projectId", p[0]));
        assertThat(dynamics.getString("respCode")).isEqualTo("0000");
        JSONArray rows = dynamics.getJSONObject("data").getJSONArray("rows");
        assertThat(rows).hasSize(2);
        assertThat(post("/virgo/project/qryProjectDynamicPageList", json("projectId", p[0], "pageNo", 2))
                .getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(2);
        // Joins each description with its historyFlag. "…【1.0.0-SNAPSHOT】1" says the first
        // deploy's dynamic is now history, and the latest one, with flag 0, is not.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("dynamicDesc") + ((JSONObject) r).getInteger("historyFlag")))
                .containsExactlyInAnyOrder("发布了版本【1.0.0-SNAPSHOT】1", "发布了版本【1.0.1-SNAPSHOT】0");

        // a deleted version leaves the lists and the detail
        assertThat(post("/virgo/projectVersion/deleteProjectVersion", json("versionId", v1)).getString("respCode")).isEqualTo("0000");
        list = post("/virgo/projectVersion/qryProjectVersionList", json("projectId", p[0])).getJSONArray("data");
        assertThat(column(list, "versionName")).containsExactly("1.0.1-SNAPSHOT");
        // A deleted version is no longer found, and its detail answers 8004.
        assertThat(post("/virgo/projectVersion/getProjectVersionDetail", json("versionId", v1)).getString("respCode")).isEqualTo("8004");
    }

    @Test
    void deployRefusals() throws Exception {
        // Versions are named by hand here so the counting can be seen. After 2.0.0-SNAPSHOT an
        // unnamed deploy gives 2.0.1-SNAPSHOT, and after 3.0 it gives 3.1, the last number raised
        // by one.
        String code = unique("ref");
        long[] p = newProject(code);
        assertThat(post("/virgo/project/deploy", json("projectId", p[0], "versionName", "2.0.0-SNAPSHOT")).getString("respCode")).isEqualTo("0000");
        // the next name counts up from the current version, and a name in use is refused
        assertThat(post("/virgo/project/deploy", json("projectId", p[0])).getString("respCode")).isEqualTo("0000");
        // Only the lookup is needed; it throws if the counted name was not stored.
        versionId(p[0], "2.0.1-SNAPSHOT");
        assertThat(post("/virgo/project/deploy", json("projectId", p[0], "versionName", "3.0")).getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/project/deploy", json("projectId", p[0])).getString("respCode")).isEqualTo("0000");
        versionId(p[0], "3.1");
        // 2.0.0-SNAPSHOT is still stored, so deploying under it again answers 1002.
        assertThat(post("/virgo/project/deploy", json("projectId", p[0], "versionName", "2.0.0-SNAPSHOT")).getString("respCode")).isEqualTo("1002");
        // An unknown project answers 4007 and an unknown version to delete answers 6106. A missing
        // projectId, or a rollback without versionId, answers 1002.
        assertThat(post("/virgo/project/deploy", json("projectId", -1)).getString("respCode")).isEqualTo("4007");
        assertThat(post("/virgo/projectVersion/deleteProjectVersion", json("versionId", -1)).getString("respCode")).isEqualTo("6106");
        assertThat(post("/virgo/projectVersion/qryProjectVersionList", json()).getString("respCode")).isEqualTo("1002");
        assertThat(post("/virgo/projectVersion/rollbackProjectVersion", json("projectId", p[0])).getString("respCode")).isEqualTo("1002");
    }

    @Test
    void rollbackRestoresTheLibraryOfTheVersion() throws Exception {
        String code = unique("rb");
        long[] p = newProject(code);
        // values with commas, colons, quotes and line breaks must come back unchanged
        String remark = "a,b:c \"q\" 变量\nx";
        long v1File = addVariable(p, code + "V1", remark);
        post("/virgo/rule/addRule", json("projectId", p[0], "ruleName", code + "R", "busiCenter", "BC"));
        long ruleFile = fileId(code + "R", "FILE_RULE");
        // Captured before the first deploy, so the comparison after the rollback checks the rule
        // against how it stood in 1.0.0-SNAPSHOT.
        Map<String, Object> ruleBefore = file(ruleFile);
        post("/virgo/project/deploy", json("projectId", p[0]));

        // After the first deploy the library changes in three ways: a new variable, a new package
        // path and a changed remark on V1. The second deploy then makes 1.0.1-SNAPSHOT current.
        long v2File = addVariable(p, code + "V2", null);
        post("/virgo/project/addPackagePath", json("projectId", p[0], "packagePath", "com.t2", "createOperName", "root"));
        post("/virgo/variable/editVariable", json("fileId", v1File, "fileName", code + "V1", "packagePath", "com.t", "remark", "changed"));
        post("/virgo/project/deploy", json("projectId", p[0]));
        long v1 = versionId(p[0], "1.0.0-SNAPSHOT");

        // Rolling back to the first version must undo all three changes.
        JSONObject answer = post("/virgo/projectVersion/rollbackProjectVersion", json("projectId", p[0], "versionId", v1));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The variable added later is not removed but left with file_state 0, while V1 is active
        // again with its original remark.
        assertThat(file(v2File).get("file_state")).isEqualTo(0);
        assertThat(file(v1File)).containsEntry("file_state", 1).containsEntry("remark", remark);
        Map<String, Object> ruleAfter = file(ruleFile);
        assertThat(ruleAfter.get("file_state")).isEqualTo(1);
        // The rule row must keep its attribute value and even its create_time, so restoring has to
        // bring back the stored values, create_time included.
        assertThat(ruleAfter.get("file_attr_value3")).isEqualTo(ruleBefore.get("file_attr_value3"));
        assertThat(ruleAfter.get("create_time")).isEqualTo(ruleBefore.get("create_time"));
        // The project and its folder are active again.
        assertThat(jdbc.queryForObject("select status from virgo_project where project_id = ?", Integer.class, p[0])).isEqualTo(1);
        assertThat(jdbc.queryForObject("select folder_state from virgo_folder where folder_id = ?", Integer.class, p[1])).isEqualTo(1);
        // the package path added after the version is gone and may be added again
        assertThat(column(post("/virgo/project/qryPackagePathList", json("projectId", p[0])).getJSONArray("rows"), "packagePath"))
                .containsExactly("com.t");
        assertThat(post("/virgo/project/addPackagePath", json("projectId", p[0], "packagePath", "com.t2")).getString("respCode")).isEqualTo("0000");
        // The rollback also moves the current flag back to the restored version, leaving it the
        // only current one.
        assertThat(jdbc.queryForList("select version_name from virgo_project_version where project_id = ? and current_flag = 1",
                String.class, p[0])).containsExactly("1.0.0-SNAPSHOT");
    }

    @Test
    void ruleVersionsAreListedReadAndDeleted() throws Exception {
        String code = unique("rv");
        long[] p = newProject(code);
        post("/virgo/rule/addRule", json("projectId", p[0], "ruleName", code + "R", "busiCenter", "BC"));
        // addRule stores a variable file and a rule file, both named code + "R"; the delete below
        // is sent with the variable's id.
        long variable = fileId(code + "R", "FILE_VARIABLE");
        long rule = fileId(code + "R", "FILE_RULE");
        // deleting the rule records a dynamic for its variable and one for the rule
        assertThat(post("/virgo/rule/deleteRule", json("fileId", variable, "projectId", p[0])).getString("respCode")).isEqualTo("0000");
        JSONObject page = post("/virgo/projectVersion/qryRuleVersionPageList", json("fileId", variable));
        JSONArray rows = page.getJSONObject("data").getJSONArray("rows");
        // The page list is asked for with the variable's id and answers both dynamics, each named
        // after the rule.
        assertThat(rows).hasSize(2);
        assertThat(column(rows, "fileName")).containsOnly(code + "R");

        // the rule's dynamic points at its DRL file, which is read back from object storage
        String drlPath = (String) file(rule).get("file_path");
        // The DRL is read straight from disk under FILE_ROOT as UTF-8, to compare with what the
        // endpoint answers.
        String drl = new String(Files.readAllBytes(FILE_ROOT.resolve(drlPath)), "UTF-8");
        assertThat(column(rows, "filePath")).contains(drlPath);
        // Picks the dynamic whose filePath is the DRL; orElseThrow fails the test if there is
        // none.
        long dynamicId = rows.stream().map(JSONObject.class::cast).filter(r -> drlPath.equals(r.getString("filePath")))
                .findFirst().orElseThrow().getLongValue("dynamicId");
        JSONObject details = post("/virgo/projectVersion/qryRuleVersionDetails", json("dynamicId", dynamicId));
        assertThat(details.getString("respCode")).isEqualTo("0000");
        assertThat(details.getString("ruleText")).isEqualTo(drl).contains("rule \"");

        assertThat(post("/virgo/projectVersion/deleteRuleVersion", json("dynamicId", dynamicId)).getString("respCode")).isEqualTo("0000");
        // Deleting a rule version keeps the dynamic row and sets its file_state to 2.
        assertThat(jdbc.queryForObject("select file_state from virgo_project_dynamic where dynamic_id = ?", Integer.class, dynamicId)).isEqualTo(2);
        // Unknown dynamics answer 6212 on delete and 8008 on read, and a page request without
        // fileId answers 1002.
        assertThat(post("/virgo/projectVersion/deleteRuleVersion", json("dynamicId", -1)).getString("respCode")).isEqualTo("6212");
        assertThat(post("/virgo/projectVersion/qryRuleVersionDetails", json("dynamicId", -1)).getString("respCode")).isEqualTo("8008");
        assertThat(post("/virgo/projectVersion/qryRuleVersionPageList", json()).getString("respCode")).isEqualTo("1002");
    }
}
