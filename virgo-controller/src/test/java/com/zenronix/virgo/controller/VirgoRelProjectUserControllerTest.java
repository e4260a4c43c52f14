/*
 * Exercises the project membership endpoints over HTTP. Helpers create users through the auth
 * endpoints and projects through the project endpoint, then each test adds, lists, pages and
 * removes members and checks the JSON answers. Each project's id is read back from virgo_project
 * by its generated code. The tests count on a project's creator being its first member, so member
 * lists start at one row and the creator is never offered for adding.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class VirgoRelProjectUserControllerTest extends VirgoWebTestBase {

    /**
     * Used only to turn a project code into its id, since the add-project answer is checked only
     * for its response code.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Adds an enabled user and returns its id. */
    private long newUser(String name) throws Exception {
        // Role 2 and password "pw" are fixed; the login call must send the same password for
        // loginValidate to answer with the new user's id.
        assertThat(post("/virgo/auth/user/add", Map.of("userName", name, "userPassword", "pw", "userRole", 2)).getString("respCode")).isEqualTo("0000");
        return post("/virgo/auth/user/loginValidate", Map.of("userName", name, "userPassword", "pw")).getLongValue("userId");
    }

    /** Adds a project created by the user and returns its id. */
    private long newProject(long creatorId, String creatorName) throws Exception {
        // The same generated string serves as name and code, so the lookup below finds this
        // project only; queryForObject throws if no row or several rows match.
        String code = unique("proj_");
        JSONObject answer = post("/virgo/project/addProject", Map.of("projectName", code, "projectCode", code, "groupId", "g1",
                "userId", creatorId, "createOperName", creatorName));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        return jdbcTemplate.queryForObject("select project_id from virgo_project where project_code = ?", Long.class, code);
    }

    /**
     * Rows sit at the top level of this answer, each holding a userId of a user that can still be
     * added to the project.
     */
    private List<Long> addableUserIds(long projectId) throws Exception {
        JSONArray rows = post("/virgo/rel/project/qryUserListByProjId", Map.of("projectId", projectId)).getJSONArray("rows");
        return rows.stream().map(row -> ((JSONObject) row).getLong("userId")).collect(Collectors.toList());
    }

    private JSONArray members(long projectId) throws Exception {
        // Unlike the addable-users list, this answer nests its rows under data.
        return post("/virgo/rel/project/qryMemberPageList", Map.of("projectId", projectId)).getJSONObject("data").getJSONArray("rows");
    }

    private JSONObject addMember(long projectId, long userId, String userName) throws Exception {
        // The operator name is fixed to "tester", which the paging test later finds again in the
        // member row.
        return post("/virgo/rel/project/addMember", Map.of("projectId", projectId, "userId", userId, "userName", userName, "createOperName", "tester"));
    }

    @Test
    void usersNotInTheProjectAreListedForAdding() throws Exception {
        String creator = unique("creator_");
        long creatorId = newUser(creator);
        long projectId = newProject(creatorId, creator);
        long otherId = newUser(unique("other_"));
        String disabled = unique("disabled_");
        long disabledId = newUser(disabled);
        // The disable answer is not checked; the assertion that follows is what shows operateFlag
        // 0 took effect.
        post("/virgo/auth/user/operateEnable", Map.of("userId", disabledId, "operateFlag", 0));

        // The creator is already a member and the disabled user is filtered out, so of the three
        // users only the other one is offered.
        assertThat(addableUserIds(projectId)).contains(otherId).doesNotContain(creatorId, disabledId);
        addMember(projectId, otherId, "other");
        // Once added, the other user drops out of the list too.
        assertThat(addableUserIds(projectId)).doesNotContain(otherId, creatorId);

        // The test counts on no project having this id; the service answers 8888 with a
        // description rather than an empty list.
        JSONObject unknown = post("/virgo/rel/project/qryUserListByProjId", Map.of("projectId", 987654321L));
        assertThat(unknown.getString("respCode")).isEqualTo("8888");
        assertThat(unknown.getString("respDesc")).isEqualTo("项目不存在");
        // A raw empty JSON body leaves projectId out, and the message names the missing field.
        assertThat(post("/virgo/rel/project/qryUserListByProjId", "{}").getString("respDesc")).isEqualTo("必填参数为空：projectId(项目ID)");
    }

    @Test
    void addedMemberIsPagedAfterTheCreator() throws Exception {
        String creator = unique("creator_");
        long creatorId = newUser(creator);
        long projectId = newProject(creatorId, creator);
        String member = unique("member_");
        long memberId = newUser(member);

        assertThat(addMember(projectId, memberId, member).getString("respCode")).isEqualTo("0000");
        JSONArray rows = members(projectId);
        // Two rows: the creator, put in at project creation, first and the added member second.
        assertThat(rows).hasSize(2);
        assertThat(rows.getJSONObject(0).getLong("userId")).isEqualTo(creatorId);
        assertThat(rows.getJSONObject(0).getString("createrFlagStr")).isEqualTo("是");
        JSONObject added = rows.getJSONObject(1);
        assertThat(added.getLong("userId")).isEqualTo(memberId);
        assertThat(added.getString("userName")).isEqualTo(member);
        assertThat(added.getInteger("createrFlag")).isEqualTo(0);
        assertThat(added.getString("createrFlagStr")).isEqualTo("否");
        assertThat(added.getString("createOperName")).isEqualTo("tester");

        // With pageSize 1, page 2 holds only the second row, the member, while recordsTotal and
        // total still count both rows of the project rather than the page.
        JSONObject page2 = post("/virgo/rel/project/qryMemberPageList", Map.of("projectId", projectId, "pageNo", 2, "pageSize", 1)).getJSONObject("data");
        assertThat(page2.getJSONArray("rows")).singleElement().satisfies(row -> assertThat(((JSONObject) row).getLong("userId")).isEqualTo(memberId));
        assertThat(page2.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(page2.getInteger("total")).isEqualTo(2);
        // This endpoint words the missing-projectId message differently from the addable-users
        // endpoint.
        assertThat(post("/virgo/rel/project/qryMemberPageList", "{}").getString("respDesc")).isEqualTo("项目Id不能为空！");
    }

    @Test
    void addMemberRefusesDuplicatesUnknownUsersAndMissingFields() throws Exception {
        String creator = unique("creator_");
        long creatorId = newUser(creator);
        long projectId = newProject(creatorId, creator);
        // The creator is already a member, so adding them again is refused with 1003.
        assertThat(addMember(projectId, creatorId, creator).getString("respCode")).isEqualTo("1003");
        assertThat(addMember(projectId, 987654321L, "ghost").getString("respDesc")).isEqualTo("用户表中无该用户，请检查传入用户信息是否正确！");
        assertThat(post("/virgo/rel/project/addMember", Map.of("projectId", projectId)).getString("respDesc")).isEqualTo("必填参数为空：userId(成员用户Id)");
        // None of the three refused calls wrote a row; only the creator remains.
        assertThat(members(projectId)).hasSize(1);
    }

    @Test
    void removedMemberLeavesTheProjectOnly() throws Exception {
        String creator = unique("creator_");
        long creatorId = newUser(creator);
        long projectId = newProject(creatorId, creator);
        // A second project with the same member shows removal is scoped to one project.
        long otherProjectId = newProject(creatorId, creator);
        long memberId = newUser(unique("member_"));
        addMember(projectId, memberId, "m");
        addMember(otherProjectId, memberId, "m");

        // The userName sent is the creator's, not the member's; removal still succeeds for the
        // given userId.
        JSONObject removed = post("/virgo/rel/project/removeMember", Map.of("projectId", projectId, "userId", memberId, "userName", creator));
        assertThat(removed.getString("respCode")).isEqualTo("0000");
        assertThat(removed.getString("respDesc")).isEqualTo("移除成功");
        assertThat(members(projectId)).extracting(row -> ((JSONObject) row).getLong("userId")).containsExactly(creatorId);
        assertThat(members(otherProjectId)).extracting(row -> ((JSONObject) row).getLong("userId")).containsExactly(creatorId, memberId);
        // Removed from the project, the member is offered for adding again.
        assertThat(addableUserIds(projectId)).contains(memberId);

        // Removing the same member a second time answers 6105, since they are no longer in the
        // project.
        assertThat(post("/virgo/rel/project/removeMember", Map.of("projectId", projectId, "userId", memberId)).getString("respCode")).isEqualTo("6105");
        assertThat(post("/virgo/rel/project/removeMember", Map.of("userId", memberId)).getString("respDesc")).isEqualTo("必填参数为空：projectId(项目Id)");
    }

}
