/*
 * Drives the library, action, field and recycle endpoints end to end, sending each request as JSON
 * through post and reading codes and rows from the JSON answers. Each test creates its own
 * folders, files and rows under names made distinct by unique, so tests and repeated runs do not
 * disturb one another on the shared database. Most checks compare respCode with the value a given
 * case is expected to produce, then read rows back through the list endpoints to confirm the
 * change. The private helpers at the end build request bodies by string concatenation and take
 * rows from data.rows of the paged answers.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;

/**
 * Actions, variable and constant files, their fields, and the recycle bin, in the default project.
 */
class LibraryRecycleTest extends VirgoWebTestBase {

    /**
     * The project id sent with every create and list request; the top folders 10001, 10002 and
     * 10004 used below are created and listed within it.
     */
    private static final String PROJECT = "1000001";

    /**
     * Top action folder: most action tests add straight into it, while the recycle test makes a
     * library of its own beneath it.
     */
    private static final String ACTIVE_TOP = "10004";

    @Test
    void actionIsAddedEditedListedAndDeleted() throws Exception {
        // A fresh name per run keeps the exact-order checks below free of rows left over from
        // earlier runs.
        String name = unique("act");
        assertThat(addActive(name, "bean" + name).getString("respCode")).isEqualTo("0000");
        assertThat(addActive(name + "b", "bean" + name).getString("respCode")).isEqualTo("0000");
        // The name filter is not an exact match: asking for name returns both name and name+"b".
        // Sorting by active_name puts name first, which containsExactly relies on.
        JSONArray rows = activeRows(name, "\"orderBy\":\"active_name\"");
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("activeName")).containsExactly(name, name + "b");
        assertThat(rows.getJSONObject(0).getString("beanId")).isEqualTo("bean" + name);
        // createOperName comes from the userName tester that addActive sends.
        assertThat(rows.getJSONObject(0).getString("createOperName")).isEqualTo("tester");
        Long first = rows.getJSONObject(0).getLong("activeId");
        Long second = rows.getJSONObject(1).getLong("activeId");

        // Renaming to name+"e" keeps the row inside the name filter, and the userName editor
        // should come back as updateOperName.
        JSONObject edited = post("/virgo/active/editActive", "{\"activeId\":" + first + ",\"folderId\":" + ACTIVE_TOP
                + ",\"activeName\":\"" + name + "e\",\"beanId\":\"newBean\",\"remark\":\"note\",\"userName\":\"editor\"}");
        assertThat(edited.getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/active/deleteActive", "{\"activeId\":" + second + "}").getString("respCode")).isEqualTo("0000");

        // With pageSize 5 only the edited action remains, since the second one was deleted.
        rows = activeRows(name, "\"pageNo\":1,\"pageSize\":5");
        assertThat(rows).hasSize(1);
        // Asking for page 2 still reports recordsTotal 1: the total counts all matches, whatever
        // page is requested.
        assertThat(post("/virgo/active/getActivePageList", "{\"folderId\":" + ACTIVE_TOP + ",\"activeName\":\"" + name + "\",\"pageNo\":2}")
                .getJSONObject("data").getIntValue("recordsTotal")).isEqualTo(1);
        assertThat(rows.getJSONObject(0)).containsEntry("activeName", name + "e").containsEntry("beanId", "newBean")
                .containsEntry("remark", "note").containsEntry("updateOperName", "editor");
    }

    @Test
    void actionNamesFoldersAndIdsAreChecked() throws Exception {
        String name = unique("act");
        addActive(name, "b");
        addActive(name + "x", "b");
        // The same name in the same folder is refused with 1003 even though the bean differs.
        assertThat(addActive(name, "other").getString("respCode")).isEqualTo("1003");
        Long id = activeRows(name + "x", "").getJSONObject(0).getLong("activeId");
        // Renaming name+"x" to a name another action already holds is refused with 1003.
        JSONObject rename = post("/virgo/active/editActive", "{\"activeId\":" + id + ",\"folderId\":" + ACTIVE_TOP
                + ",\"activeName\":\"" + name + "\",\"beanId\":\"b\"}");
        assertThat(rename.getString("respCode")).isEqualTo("1003");
        // Saving the action under its own current name succeeds, so the duplicate check leaves out
        // the row being edited.
        JSONObject keep = post("/virgo/active/editActive", "{\"activeId\":" + id + ",\"folderId\":" + ACTIVE_TOP
                + ",\"activeName\":\"" + name + "x\",\"beanId\":\"b2\"}");
        assertThat(keep.getString("respCode")).isEqualTo("0000");
        // Adding into folderId 999 is expected to be refused with 1004.
        assertThat(post("/virgo/active/addActive", "{\"projectId\":" + PROJECT + ",\"folderId\":999,\"folderPath\":\"p\",\"activeName\":\"" + name
                + "y\",\"beanId\":\"b\"}").getString("respCode")).isEqualTo("1004");
        // A body with only folderId, lacking project, name and bean, gets 1002.
        assertThat(post("/virgo/active/addActive", "{\"folderId\":" + ACTIVE_TOP + "}").getString("respCode")).isEqualTo("1002");
        // a deleted action's name may be taken once more, and is then held by the new action
        addActive(name + "d", "b");
        post("/virgo/active/deleteActive", "{\"activeId\":" + activeRows(name + "d", "").getJSONObject(0).getLong("activeId") + "}");
        assertThat(addActive(name + "d", "b").getString("respCode")).isEqualTo("0000");
        // The re-added name is now held again, so a third add with it is refused with 1003.
        assertThat(addActive(name + "d", "b").getString("respCode")).isEqualTo("1003");
        // An action id that matches nothing gives 6211 on delete.
        assertThat(post("/virgo/active/deleteActive", "{\"activeId\":123}").getString("respCode")).isEqualTo("6211");
        // Listing with an empty body, with no folderId, gives 1002.
        assertThat(post("/virgo/active/getActivePageList", "{}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void variableIsAddedEditedListedAndDeleted() throws Exception {
        // Each file test makes its own library under 10001, so the folder's file list holds only
        // this test's files.
        String folder = library("10001", "VARIABLE");
        String name = unique("var");
        assertThat(addFile("/virgo/variable/addVariable", folder, name).getString("respCode")).isEqualTo("0000");
        // A second variable file with the same name in the same folder gives 2004, a different
        // code from the 1003 that actions use.
        assertThat(addFile("/virgo/variable/addVariable", folder, name).getString("respCode")).isEqualTo("2004");
        JSONObject row = fileRows("/virgo/variable/getVariablePage", folder, name).getJSONObject(0);
        // The service sets fileType and fileTypeDesc from the endpoint used, and packagePath is
        // returned as addFile sent it.
        assertThat(row).containsEntry("fileName", name).containsEntry("fileType", "FILE_VARIABLE")
                .containsEntry("fileTypeDesc", "变量文件").containsEntry("packagePath", "com.x");
        Long fileId = row.getLong("fileId");

        JSONObject edited = post("/virgo/variable/editVariable", "{\"fileId\":" + fileId + ",\"fileName\":\"" + name + "e\",\"remark\":\"r\",\"userName\":\"editor\"}");
        assertThat(edited.getString("respCode")).isEqualTo("0000");
        row = fileRows("/virgo/variable/getVariablePage", folder, name).getJSONObject(0);
        assertThat(row).containsEntry("fileName", name + "e").containsEntry("remark", "r").containsEntry("updateOperName", "editor");
        // The constant list, asked for the same folder and name, returns nothing, so each list
        // shows only files of its own type.
        assertThat(fileRows("/virgo/constant/queryConstant", folder, name)).isEmpty();

        // The delete request carries the operator's userId and userName, as addFile does.
        assertThat(post("/virgo/variable/deleteVariable", "{\"fileId\":" + fileId + ",\"userId\":1,\"userName\":\"root\"}")
                .getString("respCode")).isEqualTo("0000");
        // Once deleted, the file no longer appears in its folder's list.
        assertThat(fileRows("/virgo/variable/getVariablePage", folder, name)).isEmpty();
        // Deleting a fileId that matches nothing gives 2006.
        assertThat(post("/virgo/variable/deleteVariable", "{\"fileId\":123,\"userId\":1}").getString("respCode")).isEqualTo("2006");
        // A page query without folderId gives 1002.
        assertThat(post("/virgo/variable/getVariablePage", "{\"projectId\":" + PROJECT + "}").getString("respCode")).isEqualTo("1002");
    }

    @Test
    void constantIsAddedEditedListedAndDeleted() throws Exception {
        // Constant files get a library of their own under 10002.
        String folder = library("10002", "CONSTANT");
        String name = unique("con");
        String other = unique("con");
        assertThat(addFile("/virgo/constant/addConstants", folder, name).getString("respCode")).isEqualTo("0000");
        addFile("/virgo/constant/addConstants", folder, other);
        JSONObject row = fileRows("/virgo/constant/queryConstant", folder, name).getJSONObject(0);
        assertThat(row).containsEntry("fileName", name).containsEntry("fileType", "FILE_CONSTANT").containsEntry("fileTypeDesc", "常量文件");
        Long fileId = row.getLong("fileId");

        // Renaming to the name of another constant in the same folder gives 2004, the same code as
        // a duplicate add.
        assertThat(post("/virgo/constant/editConstant", "{\"fileId\":" + fileId + ",\"fileName\":\"" + other + "\"}")
                .getString("respCode")).isEqualTo("2004");
        assertThat(post("/virgo/constant/editConstant", "{\"fileId\":" + fileId + ",\"fileName\":\"" + name + "e\",\"userName\":\"editor\"}")
                .getString("respCode")).isEqualTo("0000");
        assertThat(fileRows("/virgo/constant/queryConstant", folder, name).getJSONObject(0))
                .containsEntry("fileName", name + "e").containsEntry("updateOperName", "editor");
        // The variable list does not show the constant file, even when it is asked for the same
        // folder and name.
        assertThat(fileRows("/virgo/variable/getVariablePage", folder, name)).isEmpty();

        assertThat(post("/virgo/constant/deleteConstant", "{\"fileId\":" + fileId + ",\"userId\":1,\"userName\":\"root\"}")
                .getString("respCode")).isEqualTo("0000");
        assertThat(fileRows("/virgo/constant/queryConstant", folder, name)).isEmpty();
        // This body carries no userId, unlike the delete above, and gets 1002.
        assertThat(post("/virgo/constant/deleteConstant", "{\"fileId\":" + fileId + "}").getString("respCode")).isEqualTo("1002");
        Long variable = newFile("/virgo/variable/addVariable", "/virgo/variable/getVariablePage", library("10001", "VARIABLE"), name + "v");
        // A variable file's id sent to the constant delete gives 2006, so the constant delete does
        // not act on variable files.
        assertThat(post("/virgo/constant/deleteConstant", "{\"fileId\":" + variable + ",\"userId\":1}").getString("respCode")).isEqualTo("2006");
    }

    @Test
    void fieldsAreAddedListedUpdatedAndDeletedInTheirFile() throws Exception {
        String name = unique("var");
        // A variable file and a constant file, each in a fresh library, to which the fields below
        // belong.
        Long variable = newFile("/virgo/variable/addVariable", "/virgo/variable/getVariablePage", library("10001", "VARIABLE"), name);
        Long constant = newFile("/virgo/constant/addConstants", "/virgo/constant/queryConstant", library("10002", "CONSTANT"), name + "c");
        String field = unique("fld");
        // paramType travels as a string holding a JSON array, hence the escaped quotes. Types 3
        // and 6 are expected back as java.lang.Long and java.lang.Boolean.
        assertThat(addField(variable, field, 1, null, "[\\\"1\\\"]").getString("respCode")).isEqualTo("0000");
        assertThat(addField(variable, field + "b", 3, null, "[\\\"1\\\",\\\"0\\\"]").getString("respCode")).isEqualTo("0000");
        // The same field name in the same file gives 2007.
        assertThat(addField(variable, field, 2, null, "[\\\"1\\\"]").getString("respCode")).isEqualTo("2007");
        // On the constant file a field without fieldValue is refused with 2007. The next call,
        // with value 7, succeeds under the same name, so field names are checked within one file
        // only.
        assertThat(addField(constant, field, 2, null, "[\\\"0\\\"]").getString("respCode")).isEqualTo("2007");
        assertThat(addField(constant, field, 2, "7", "[\\\"0\\\"]").getString("respCode")).isEqualTo("0000");
        // A fileId that matches nothing also gives 2007.
        assertThat(addField(123L, field, 2, "7", "[\\\"0\\\"]").getString("respCode")).isEqualTo("2007");

        JSONArray rows = fieldRows(variable, field + "b");
        assertThat(rows).hasSize(1);
        // The two paramType codes come back as their descriptions joined by a comma, in array
        // order, and description is returned as sent.
        assertThat(rows.getJSONObject(0)).containsEntry("fieldTypeDesc", "java.lang.Long").containsEntry("fieldStateDesc", "有效")
                .containsEntry("paramTypeDesc", "请求字段,返回字段").containsEntry("description", "d" + field + "b");
        Long second = rows.getJSONObject(0).getLong("fieldId");
        // With no name filter the constant file lists only the single field added to it, carrying
        // its fieldValue 7.
        assertThat(fieldRows(constant, null).getJSONObject(0)).containsEntry("fieldName", field).containsEntry("fieldValue", "7");

        // Updating the second field to the first field's name gives 2008.
        assertThat(updateField(second, variable, field).getString("respCode")).isEqualTo("2008");
        assertThat(updateField(second, variable, field + "u").getString("respCode")).isEqualTo("0000");
        // The update keeps fieldId but replaces type and paramType: updateField's type 6 and ["0"]
        // come back as java.lang.Boolean and 返回字段.
        assertThat(fieldRows(variable, field + "u").getJSONObject(0)).containsEntry("fieldId", second)
                .containsEntry("fieldTypeDesc", "java.lang.Boolean").containsEntry("paramTypeDesc", "返回字段");

        assertThat(post("/virgo/field/deleteField", "{\"fieldId\":" + second + "}").getString("respCode")).isEqualTo("0000");
        // Deleting a field that is already deleted gives 2009.
        assertThat(post("/virgo/field/deleteField", "{\"fieldId\":" + second + "}").getString("respCode")).isEqualTo("2009");
        // After the delete only the first field is left in the variable file.
        assertThat(fieldRows(variable, null)).extracting(r -> ((JSONObject) r).getString("fieldName")).containsExactly(field);
        // This field is added without any paramType; its paramTypeDesc then comes back as an empty
        // string, because isEmpty on a string fails for null.
        post("/virgo/field/addField", "{\"fileId\":" + constant + ",\"fieldName\":\"" + field + "n\",\"fieldType\":1,\"fieldValue\":\"v\",\"description\":\"d\"}");
        assertThat(fieldRows(constant, field + "n").getJSONObject(0).getString("paramTypeDesc")).isEmpty();
    }

    @Test
    void recycleBinListsRestoresAndPurgesDeletedItems() throws Exception {
        // Sets up one item of each kind, all named from this test's name, so that one recycle
        // search by name finds them all.
        String folder = library("10001", "VARIABLE");
        String name = unique("rec");
        Long variable = newFile("/virgo/variable/addVariable", "/virgo/variable/getVariablePage", folder, name);
        String constFolder = library("10002", "CONSTANT");
        Long constant = newFile("/virgo/constant/addConstants", "/virgo/constant/queryConstant", constFolder, name + "c");
        addField(variable, "f" + name, 1, null, "[\\\"1\\\"]");
        Long field = fieldRows(variable, null).getJSONObject(0).getLong("fieldId");
        // The rule is added with only a name and busiCenter, then found again by name to get its
        // fileId.
        post("/virgo/rule/addRule", "{\"ruleName\":\"" + name + "r\",\"busiCenter\":\"ORDER\"}");
        Long rule = post("/virgo/rule/getRulePage", "{\"ruleName\":\"" + name + "r\"}").getJSONObject("data").getJSONArray("rows").getJSONObject(0).getLong("fileId");
        // A second variable library, named after the test name so that the recycle search finds it
        // once it is deleted.
        String gone = library("10001", "VARIABLE", name + "lib");
        String actions = library("10004", "ACTIVE");
        // The action goes into a new library under 10004, so listing that folder returns only this
        // action.
        post("/virgo/active/addActive", "{\"projectId\":" + PROJECT + ",\"folderId\":" + actions + ",\"folderPath\":\"a\",\"activeName\":\"" + name + "a\",\"beanId\":\"b\"}");
        String action = "{\"folderId\":" + actions + "}";
        Long active = post("/virgo/active/getActivePageList", action).getJSONObject("data").getJSONArray("rows").getJSONObject(0).getLong("activeId");

        // Six deletions follow; the bin check below expects seven entries from them, with
        // FILE_VARIABLE appearing twice.
        post("/virgo/field/deleteField", "{\"fieldId\":" + field + "}");
        post("/virgo/variable/deleteVariable", "{\"fileId\":" + variable + ",\"userId\":1,\"userName\":\"root\"}");
        post("/virgo/constant/deleteConstant", "{\"fileId\":" + constant + ",\"userId\":1,\"userName\":\"root\"}");
        assertThat(post("/virgo/rule/deleteRule", "{\"fileId\":" + rule + "}").getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/library/deleteLibrary", "{\"fileId\":" + gone + ",\"fileType\":\"VARIABLE\"}").getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/active/deleteActive", "{\"activeId\":" + active + "}").getString("respCode")).isEqualTo("0000");

        JSONArray bin = recycleRows(name);
        // Each entry is checked as its recycleType together with its description, in any order.
        assertThat(bin).extracting(r -> ((JSONObject) r).getString("recycleType") + ":" + ((JSONObject) r).getString("recycleTypeStr"))
                .containsExactlyInAnyOrder("FIELD:字段", "FILE_VARIABLE:变量文件", "FILE_CONSTANT:常量文件",
                        "FILE_VARIABLE:变量文件", "FILE_RULE:规则集文件", "VARIABLE:变量库", "FILE_ACTIVE:动作");
        // Every listed entry has recycleState 1.
        assertThat(bin).allSatisfy(r -> assertThat(((JSONObject) r).getInteger("recycleState")).isEqualTo(1));
        // Page 2 with the default page size is empty, yet recordsTotal still reports all seven
        // matches.
        JSONObject beyond = post("/virgo/recycle/qryRecyclePageList", "{\"projectId\":" + PROJECT + ",\"recycleName\":\"" + name + "\",\"pageNo\":2}")
                .getJSONObject("data");
        assertThat(beyond.getJSONArray("rows")).isEmpty();
        assertThat(beyond.getIntValue("recordsTotal")).isEqualTo(7);

        // Restores every entry except the constant file, which is kept for the purge below.
        for (Object row : bin) {
            JSONObject entry = (JSONObject) row;
            if (!"FILE_CONSTANT".equals(entry.getString("recycleType"))) {
                assertThat(post("/virgo/recycle/restoreRecycle", "{\"recycleId\":" + entry.getLong("recycleId") + "}").getString("respCode"))
                        .isEqualTo("0000");
            }
        }
        // Restoring puts each item back where it was: the variable file in its folder, its field,
        // the rule, the library among 10001's children, and the action.
        assertThat(fileRows("/virgo/variable/getVariablePage", folder, name)).extracting(r -> ((JSONObject) r).getLong("fileId")).containsExactly(variable);
        assertThat(fieldRows(variable, null)).extracting(r -> ((JSONObject) r).getLong("fieldId")).containsExactly(field);
        assertThat(post("/virgo/rule/getRulePage", "{\"ruleName\":\"" + name + "r\"}").getJSONObject("data").getJSONArray("rows")).hasSize(1);
        assertThat(post("/virgo/library/queryFolderList", "{\"projectId\":" + PROJECT + ",\"parentFolderId\":10001}").getJSONArray("folderList"))
                .extracting(f -> ((JSONObject) f).getString("folderId")).contains(gone);
        assertThat(post("/virgo/active/getActivePageList", action).getJSONObject("data").getJSONArray("rows")).hasSize(1);
        // Restored entries leave the bin, so only the constant file is still listed.
        bin = recycleRows(name);
        assertThat(bin).extracting(r -> ((JSONObject) r).getString("recycleType")).containsExactly("FILE_CONSTANT");

        Long purge = bin.getJSONObject(0).getLong("recycleId");
        // Deleting from the bin is final: the entry leaves the bin and the constant file does not
        // come back into its list.
        assertThat(post("/virgo/recycle/deleteRecycle", "{\"recycleId\":" + purge + "}").getString("respCode")).isEqualTo("0000");
        assertThat(recycleRows(name)).isEmpty();
        assertThat(fileRows("/virgo/constant/queryConstant", constFolder, name)).isEmpty();
        // Purging the same id again, or an id that matches nothing, gives 6201; restoring an
        // unknown id gives 6202, and a body without recycleId gives 1002.
        assertThat(post("/virgo/recycle/deleteRecycle", "{\"recycleId\":" + purge + "}").getString("respCode")).isEqualTo("6201");
        assertThat(post("/virgo/recycle/deleteRecycle", "{\"recycleId\":123}").getString("respCode")).isEqualTo("6201");
        assertThat(post("/virgo/recycle/restoreRecycle", "{\"recycleId\":123}").getString("respCode")).isEqualTo("6202");
        assertThat(post("/virgo/recycle/restoreRecycle", "{}").getString("respCode")).isEqualTo("1002");
    }

    /**
     * Adds an action straight under ACTIVE_TOP in PROJECT with userName tester, which later shows
     * up as createOperName.
     */
    private JSONObject addActive(String name, String bean) throws Exception {
        return post("/virgo/active/addActive", "{\"projectId\":" + PROJECT + ",\"folderId\":" + ACTIVE_TOP + ",\"folderPath\":\"动作库\",\"activeName\":\""
                + name + "\",\"beanId\":\"" + bean + "\",\"userName\":\"tester\"}");
    }

    /**
     * Lists actions in ACTIVE_TOP by name. more is spliced into the JSON as extra fields, and an
     * empty string adds nothing.
     */
    private JSONArray activeRows(String name, String more) throws Exception {
        return post("/virgo/active/getActivePageList", "{\"folderId\":" + ACTIVE_TOP + ",\"activeName\":\"" + name + "\"" + (more.isEmpty() ? "" : "," + more) + "}")
                .getJSONObject("data").getJSONArray("rows");
    }

    /** A new library folder of the given type below a top folder; answers its id. */
    private String library(String top, String type) throws Exception {
        // A name from unique keeps libraries of different runs apart.
        return library(top, type, unique("lib"));
    }

    private String library(String top, String type, String name) throws Exception {
        // The create answer is not used for the id. The folder is found by listing the parent's
        // children and matching folderName, and orElseThrow fails the test if it is absent.
        post("/virgo/library/createLibrary", "{\"projectId\":" + PROJECT + ",\"parentFolderId\":" + top + ",\"fileName\":\"" + name
                + "\",\"fileType\":\"" + type + "\"}");
        JSONArray folders = post("/virgo/library/queryFolderList", "{\"projectId\":" + PROJECT + ",\"parentFolderId\":" + top + "}").getJSONArray("folderList");
        return folders.stream().map(f -> (JSONObject) f).filter(f -> name.equals(f.getString("folderName")))
                .findFirst().orElseThrow().getString("folderId");
    }

    private JSONObject addFile(String path, String folder, String name) throws Exception {
        // Every file is added with folderPath lib, packagePath com.x and operator 1 root; the
        // tests later check packagePath back.
        return post(path, "{\"projectId\":" + PROJECT + ",\"folderId\":" + folder + ",\"folderPath\":\"lib\",\"fileName\":\"" + name
                + "\",\"packagePath\":\"com.x\",\"userId\":1,\"userName\":\"root\"}");
    }

    private JSONArray fileRows(String path, String folder, String name) throws Exception {
        // Paged answers hold their rows under data.rows, and only the first page is read.
        return post(path, "{\"projectId\":" + PROJECT + ",\"folderId\":" + folder + ",\"fileName\":\"" + name + "\"}").getJSONObject("data").getJSONArray("rows");
    }

    private Long newFile(String addPath, String pagePath, String folder, String name) throws Exception {
        addFile(addPath, folder, name);
        // Takes the first row matching the name; the name filter is not exact, so this relies on
        // unique names within the folder.
        return fileRows(pagePath, folder, name).getJSONObject(0).getLong("fileId");
    }

    private JSONObject addField(Long file, String name, int type, String value, String paramType) throws Exception {
        // fieldValue is left out of the JSON when value is null. paramType must already be an
        // escaped JSON array string, and the description is d followed by the field name.
        return post("/virgo/field/addField", "{\"fileId\":" + file + ",\"fieldName\":\"" + name + "\",\"fieldType\":" + type
                + (value == null ? "" : ",\"fieldValue\":\"" + value + "\"") + ",\"description\":\"d" + name + "\",\"paramType\":\"" + paramType + "\"}");
    }

    private JSONObject updateField(Long field, Long file, String name) throws Exception {
        // Always sends fieldType 6, description d and paramType ["0"], so only the name is chosen
        // by the caller and the change in type can be seen.
        return post("/virgo/field/updateField", "{\"fieldId\":" + field + ",\"fileId\":" + file + ",\"fieldName\":\"" + name
                + "\",\"fieldType\":6,\"description\":\"d\",\"paramType\":\"[\\\"0\\\"]\"}");
    }

    private JSONArray fieldRows(Long file, String name) throws Exception {
        // A null name lists every field of the file.
        return post("/virgo/field/pageQryField", "{\"fileId\":" + file + (name == null ? "" : ",\"fieldName\":\"" + name + "\"") + "}")
                .getJSONObject("data").getJSONArray("rows");
    }

    private JSONArray recycleRows(String name) throws Exception {
        // pageSize 20 fetches all of one test's entries on one page, and the name filter narrows
        // the bin to this test's items.
        return post("/virgo/recycle/qryRecyclePageList", "{\"projectId\":" + PROJECT + ",\"recycleName\":\"" + name + "\",\"pageSize\":20}")
                .getJSONObject("data").getJSONArray("rows");
    }

}
