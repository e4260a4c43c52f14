/*
 * Drives the library and rule endpoints of one project over HTTP through the post helper of
 * VirgoWebTestBase, reading respCode and respDesc from each JSON answer. Folders and files are
 * made under a fresh parent id from System.nanoTime(), so listing that parent shows only what the
 * test made there. Rows are then found by name, edited or deleted, and listed again to see the
 * change. Rule text is written to a file read back under FILE_ROOT, and rule text is also only
 * checked.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Library folders and rule files through /virgo/library, and rule editing and checking through
 * /virgo/rule.
 */
class VirgoLibraryControllerTest extends VirgoWebTestBase {

    /**
     * Project id used by every request in this class; it must already exist in the seeded data.
     */
    private static final long PROJECT_ID = 1000001L;

    /**
     * Every folder or file made here gets package path com.rules and creator maker, and
     * ruleFileIsEditedAndStored reads that path back.
     */
    private JSONObject create(long parentId, String name, String type) throws Exception {
        return post("/virgo/library/createLibrary", new JSONObject().fluentPut("projectId", PROJECT_ID).fluentPut("parentFolderId", parentId)
                .fluentPut("fileName", name).fluentPut("fileType", type).fluentPut("packagePath", "com.rules").fluentPut("userName", "maker"));
    }

    /**
     * Folders under the parent come back in folderList and files in fileList.
     */
    private JSONObject list(long parentId) throws Exception {
        return post("/virgo/library/queryFolderList", new JSONObject().fluentPut("projectId", PROJECT_ID).fluentPut("parentFolderId", parentId));
    }

    /**
     * Gives null when no row matches, so a missing row fails at the next call on the result and
     * not here.
     */
    private static JSONObject named(JSONArray rows, String key, String name) {
        return rows.stream().map(JSONObject.class::cast).filter(r -> name.equals(r.getString(key))).findFirst().orElse(null);
    }

    @Test
    void foldersAreCreatedListedEditedAndDeleted() throws Exception {
        long parentId = System.nanoTime();
        String actions = unique("actions");
        String general = unique("general");
        assertThat(create(parentId, actions, "ACTIVE").getString("respCode")).isEqualTo("0000");
        assertThat(create(parentId, general, "GENERAL").getString("respCode")).isEqualTo("0000");
        // The same name under another parent of the project is refused with 2005, so names must
        // differ across parents, not only within one.
        assertThat(create(parentId + 1, general, "GENERAL").getString("respCode")).isEqualTo("2005");

        JSONArray folders = list(parentId).getJSONArray("folderList");
        assertThat(folders).hasSize(2);
        JSONObject actionFolder = named(folders, "folderName", actions);
        assertThat(actionFolder.getString("folderType")).isEqualTo("ACTIVE");
        assertThat(actionFolder.getString("folderTypeDesc")).isNotNull();
        assertThat(actionFolder.getLong("projectId")).isEqualTo(PROJECT_ID);
        assertThat(named(folders, "folderName", general).getString("folderType")).isEqualTo("GENERAL");

        Long folderId = actionFolder.getLong("folderId");
        String renamed = unique("renamed");
        JSONObject edit = new JSONObject().fluentPut("fileId", folderId).fluentPut("fileName", renamed)
                .fluentPut("fileType", "ACTIVE").fluentPut("remark", "edited");
        assertThat(post("/virgo/library/editLibrary", edit).getString("respCode")).isEqualTo("0000");
        JSONObject editedFolder = named(list(parentId).getJSONArray("folderList"), "folderName", renamed);
        assertThat(editedFolder.getLong("folderId")).isEqualTo(folderId);
        assertThat(editedFolder.getString("remark")).isEqualTo("edited");
        // fluentPut changes edit itself, so this request tries to give the renamed folder the name
        // the GENERAL folder already has.
        assertThat(post("/virgo/library/editLibrary", edit.fluentPut("fileName", general)).getString("respCode")).isEqualTo("2005");

        JSONObject delete = post("/virgo/library/deleteLibrary", new JSONObject().fluentPut("fileId", folderId).fluentPut("fileType", "ACTIVE"));
        assertThat(delete.getString("respCode")).isEqualTo("0000");
        assertThat(list(parentId).getJSONArray("folderList")).extracting(r -> ((JSONObject) r).getString("folderName"))
                .containsExactly(general);
    }

    @Test
    void topFoldersAndWrongRequestsAreAnswered() throws Exception {
        // With queryTopFlag set, no project or parent is sent, and every folder in the answer has
        // type TOP.
        JSONArray top = post("/virgo/library/queryFolderList", "{\"queryTopFlag\":1}").getJSONArray("folderList");
        assertThat(top).isNotEmpty().allSatisfy(f -> assertThat(((JSONObject) f).getString("folderType")).isEqualTo("TOP"));

        assertThat(create(System.nanoTime(), "", "GENERAL").getString("respDesc")).isEqualTo("文件名称不能为空");
        // RULE is refused while ACTIVE, GENERAL and FILE_RULE are accepted elsewhere in this
        // class.
        assertThat(create(System.nanoTime(), unique("x"), "RULE").getString("respDesc")).isEqualTo("文件类型非法");
        assertThat(post("/virgo/library/editLibrary", "{\"fileName\":\"x\",\"fileType\":\"GENERAL\"}").getString("respDesc"))
                .isEqualTo("文件ID不能为空");
        assertThat(post("/virgo/library/deleteLibrary", "{\"fileId\":1}").getString("respDesc")).isEqualTo("文件类型不能为空");
        // A projectId alone, with neither a parent id nor the top flag, is refused with 1002.
        assertThat(post("/virgo/library/queryFolderList", "{\"projectId\":1}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void ruleFileIsEditedAndStored() throws Exception {
        long folderId = System.nanoTime();
        String name = unique("rule");
        assertThat(create(folderId, name, "FILE_RULE").getString("respCode")).isEqualTo("0000");
        // A FILE_RULE entry is listed under fileList, not folderList, and keeps the package path
        // sent by create.
        JSONObject file = named(list(folderId).getJSONArray("fileList"), "fileName", name);
        assertThat(file.getString("packagePath")).isEqualTo("com.rules");

        String drl = "package com.rules;\nrule \"" + name + "\" when then end\n";
        JSONObject edit = post("/virgo/rule/editRule", new JSONObject().fluentPut("fileId", file.getLong("fileId")).fluentPut("fileContent", drl));
        assertThat(edit.getString("respCode")).isEqualTo("0000");
        JSONObject edited = named(list(folderId).getJSONArray("fileList"), "fileName", name);
        // The text is kept on the row in fileAttrValue3 and in a .drl file named after the rule
        // under the project's rules folder; that relative path is resolved against FILE_ROOT
        // below.
        assertThat(edited.getString("fileAttrValue3")).isEqualTo(drl);
        assertThat(edited.getString("filePath")).endsWith(PROJECT_ID + "/rules/" + name + ".drl");
        assertThat(new String(Files.readAllBytes(FILE_ROOT.resolve(edited.getString("filePath"))), StandardCharsets.UTF_8)).isEqualTo(drl);

        // File id 1 gets 8006 when content is given; without content the request stops at the
        // empty-content message instead.
        assertThat(post("/virgo/rule/editRule", "{\"fileId\":1,\"fileContent\":\"x\"}").getString("respCode")).isEqualTo("8006");
        assertThat(post("/virgo/rule/editRule", "{\"fileId\":1}").getString("respDesc")).isEqualTo("文件内容不能为空");
    }

    @Test
    void ruleTextIsValidated() throws Exception {
        // A passing check answers passed true and leaves results null.
        JSONObject good = post("/virgo/rule/validateRule", new JSONObject().fluentPut("content", "package a;\nrule \"r\" when then end"));
        assertThat(good.getString("respCode")).isEqualTo("0000");
        assertThat(good.getBoolean("passed")).isTrue();
        assertThat(good.getString("results")).isNull();

        JSONObject bad = post("/virgo/rule/validateRule", new JSONObject().fluentPut("content", "package a;\nrule r when then"));
        assertThat(bad.getBoolean("passed")).isFalse();
        assertThat(bad.getString("results")).contains("Line 2");

        assertThat(post("/virgo/rule/validateRule", "{\"content\":\"\"}").getString("respDesc")).isEqualTo("规则内容不能为空");
    }

}
