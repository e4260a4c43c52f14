/*
 * Tests the user administration endpoints: adding, paging, login, editing, enabling and deleting
 * users. The helpers post small maps and read users back through the paged list filtered by name.
 * Every name comes from unique, so a test sees only its own rows in a table that the other tests
 * also fill. The checks cover respCode and, where the endpoint answers a message, the exact
 * respDesc text.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;

class VirgoAuthControllerTest extends VirgoWebTestBase {

    /**
     * Map.of rejects null values, so role, name and password must all be given; the blank-name
     * case below builds its own map without a password.
     */
    private JSONObject addUser(String name, String password, Integer role) throws Exception {
        return post("/virgo/auth/user/add", Map.of("userName", name, "userPassword", password, "userRole", role));
    }

    /** Adds a user and returns its row as the user list shows it. */
    private JSONObject newUser(String name, String password) throws Exception {
        // Adds with role 2 and reads the row back by name; index 0 is the new user because the
        // name is unique.
        assertThat(addUser(name, password, 2).getString("respCode")).isEqualTo("0000");
        return rowsByName(name).getJSONObject(0);
    }

    private JSONArray rowsByName(String name) throws Exception {
        // Answers the rows of the first page for the name filter; the add test shows that a unique
        // name yields exactly one row.
        return post("/virgo/auth/user/getUserPageList", Map.of("userName", name)).getJSONObject("data").getJSONArray("rows");
    }

    private JSONObject login(String name, String password) throws Exception {
        return post("/virgo/auth/user/loginValidate", Map.of("userName", name, "userPassword", password));
    }

    @Test
    void addedUserIsListedWithItsRoleAndStatus() throws Exception {
        String name = unique("add_");
        assertThat(addUser(name, "pw", 1).getString("respCode")).isEqualTo("0000");
        JSONArray rows = rowsByName(name);
        assertThat(rows).hasSize(1);
        JSONObject row = rows.getJSONObject(0);
        assertThat(row.getString("userName")).isEqualTo(name);
        // The list shows role 1 and status 1 with their descriptions, and leaves the password out.
        assertThat(row.getInteger("userRole")).isEqualTo(1);
        assertThat(row.getString("userRoleDesc")).isEqualTo("管理员");
        assertThat(row.getInteger("userStatus")).isEqualTo(1);
        assertThat(row.getString("userStatusDesc")).isEqualTo("有效");
        assertThat(row).doesNotContainKey("userPassword");
    }

    @Test
    void userListIsPaged() throws Exception {
        newUser(unique("page_"), "pw");
        newUser(unique("page_"), "pw");
        // Two users are added first, so page 2 with a page size of 1 must hold a row. recordsTotal
        // may be larger because of other tests' users.
        JSONObject data = post("/virgo/auth/user/getUserPageList", Map.of("pageNo", 2, "pageSize", 1)).getJSONObject("data");
        assertThat(data.getInteger("pageNo")).isEqualTo(2);
        assertThat(data.getJSONArray("rows")).hasSize(1);
        assertThat(data.getInteger("recordsTotal")).isGreaterThanOrEqualTo(2);
        // one row a page: as many pages as rows
        assertThat(data.getInteger("total")).isEqualTo(data.getInteger("recordsTotal"));
    }

    @Test
    void loginAnswersTheUserOnlyForItsPassword() throws Exception {
        String name = unique("login_");
        JSONObject user = newUser(name, "secret");
        JSONObject ok = login(name, "secret");
        assertThat(ok.getString("respCode")).isEqualTo("0000");
        // Login answers the same userId the list shows, together with the role, and leaves the
        // password out.
        assertThat(ok.getLong("userId")).isEqualTo(user.getLong("userId"));
        assertThat(ok.getInteger("userRole")).isEqualTo(2);
        assertThat(ok).doesNotContainKey("userPassword");
        // A wrong password is refused with a message that names neither field as the wrong one. An
        // unknown name answers 4002, the code a stale password also gets below.
        assertThat(login(name, "wrong").getString("respDesc")).isEqualTo("用户名或密码错误");
        assertThat(login(unique("nobody_"), "secret").getString("respCode")).isEqualTo("4002");
        // Leaving out the password answers a message naming the missing field.
        assertThat(post("/virgo/auth/user/loginValidate", Map.of("userName", name)).getString("respDesc"))
                .contains("userPassword(密码)");
    }

    @Test
    void editChangesNameRoleAndPasswordButRefusesATakenName() throws Exception {
        String name = unique("edit_");
        long id = newUser(name, "old").getLongValue("userId");
        String renamed = name + "_r";
        // The new password is sent as newPassword, not userPassword. Afterwards only the new
        // password logs in, and the role is 1.
        JSONObject edit = post("/virgo/auth/user/editUser", Map.of("userId", id, "userName", renamed, "newPassword", "new", "userRole", 1));
        assertThat(edit.getString("respCode")).isEqualTo("0000");
        assertThat(login(renamed, "new").getInteger("userRole")).isEqualTo(1);
        assertThat(login(renamed, "old").getString("respCode")).isEqualTo("4002");
        // without a new password the password stays
        assertThat(post("/virgo/auth/user/editUser", Map.of("userId", id, "userName", renamed)).getString("respCode")).isEqualTo("0000");
        assertThat(login(renamed, "new").getString("respCode")).isEqualTo("0000");

        String other = unique("edit_other_");
        newUser(other, "pw");
        // Renaming to a name another user holds answers 4003, with that name in the message.
        JSONObject taken = post("/virgo/auth/user/editUser", Map.of("userId", id, "userName", other));
        assertThat(taken.getString("respCode")).isEqualTo("4003");
        assertThat(taken.getString("respDesc")).isEqualTo("用户名[" + other + "]已存在");
    }

    @Test
    void disabledUserCannotLogInUntilEnabled() throws Exception {
        String name = unique("enable_");
        long id = newUser(name, "pw").getLongValue("userId");
        // operateFlag 0 disables and 1 enables. While the user is disabled, the list shows the
        // other status text and login is refused with its own message. Without operateFlag the
        // request answers 1002.
        assertThat(post("/virgo/auth/user/operateEnable", Map.of("userId", id, "operateFlag", 0)).getString("respCode")).isEqualTo("0000");
        assertThat(rowsByName(name).getJSONObject(0).getString("userStatusDesc")).isEqualTo("无效");
        assertThat(login(name, "pw").getString("respDesc")).isEqualTo("用户已停用或已删除");
        assertThat(post("/virgo/auth/user/operateEnable", Map.of("userId", id, "operateFlag", 1)).getString("respCode")).isEqualTo("0000");
        assertThat(login(name, "pw").getString("respCode")).isEqualTo("0000");
        assertThat(post("/virgo/auth/user/operateEnable", Map.of("userId", id)).getString("respCode")).isEqualTo("1002");
    }

    @Test
    void deletedUserIsGoneAndItsNameFree() throws Exception {
        String name = unique("delete_");
        long id = newUser(name, "pw").getLongValue("userId");
        // After deletion the user is gone from the list and login answers 4002. Each endpoint then
        // has its own code for the missing user: 8001 on delete, 6002 on edit and 8002 on enable.
        // The name can be added again.
        assertThat(post("/virgo/auth/user/deleteUser", Map.of("userId", id)).getString("respCode")).isEqualTo("0000");
        assertThat(rowsByName(name)).isEmpty();
        assertThat(login(name, "pw").getString("respCode")).isEqualTo("4002");
        assertThat(post("/virgo/auth/user/deleteUser", Map.of("userId", id)).getString("respCode")).isEqualTo("8001");
        assertThat(post("/virgo/auth/user/editUser", Map.of("userId", id, "userName", name)).getString("respCode")).isEqualTo("6002");
        assertThat(post("/virgo/auth/user/operateEnable", Map.of("userId", id, "operateFlag", 1)).getString("respCode")).isEqualTo("8002");
        assertThat(addUser(name, "pw", 2).getString("respCode")).isEqualTo("0000");
    }

    @Test
    void addRefusesTakenOrMalformedNames() throws Exception {
        String name = unique("dup_");
        newUser(name, "pw");
        // Adding a name already in use answers 4001, and a name with a hyphen is refused as
        // malformed.
        JSONObject dup = addUser(name, "pw", 2);
        assertThat(dup.getString("respCode")).isEqualTo("4001");
        assertThat(dup.getString("respDesc")).isEqualTo("用户名已存在");
        assertThat(addUser(unique("a-b"), "pw", 2).getString("respDesc")).isEqualTo("用户名非法，用户名只能由英文、数字和下划线组成");
        // A blank name counts as missing, and one message names every missing field, including the
        // absent password.
        JSONObject missing = post("/virgo/auth/user/add", Map.of("userName", " ", "userRole", 2));
        assertThat(missing.getString("respCode")).isEqualTo("1002");
        assertThat(missing.getString("respDesc")).isEqualTo("必填参数为空：userName(用户名)，userPassword(用户密码)");
    }

}
