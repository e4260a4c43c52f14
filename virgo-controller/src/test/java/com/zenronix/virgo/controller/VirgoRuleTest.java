/*
 * Follows rules from configuration to firing through the HTTP endpoints and, at the end, directly
 * against the rule parser and the rules engine. Conditions are sent as maps whose configType 1, 2
 * and 3 mark if, then and other rows; a rule set groups them, enabling the set publishes a jar
 * whose address is cached, and trigger calls run the rules on JSON params. Because the deploy
 * notice arrives over pub/sub, trigger checks retry until the expected output appears. Tests also
 * read the file store under FILE_ROOT and the virgo_file rows to check what was written.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.virgo.VirgoWebTestBase;
import com.zenronix.virgo.config.VirgoInitRunable;
import com.zenronix.virgo.core.config.VirgoConfig;
import com.zenronix.virgo.enums.VirgoRuleConfigEnum;
import com.zenronix.virgo.util.generator.VirgoRuleParseUtil;
import com.zenronix.virgo.util.generator.entity.VirgoRuleConfigEntity;
import com.zenronix.virgo.util.generator.entity.VirgoRuleEntity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;
import org.kie.internal.utils.KieHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Rules from their configuration to firing: add a rule, give it a rule set with conditions,
 * publish, hot deploy, trigger, reload at start.
 */
class VirgoRuleTest extends VirgoWebTestBase {

    /**
     * Reads file, version and scene rows and inserts scene relations the API doesn't create here.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Holds the cached jar address under the VIRGO_PACKAGE_virgo_default key, read before and
     * after publishing.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Passed with the cache client to VirgoConfig to rebuild the container as at start-up.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Handed to the hand-built VirgoConfig so it reads the same settings as the running
     * application.
     */
    @Autowired
    private Environment environment;

    /**
     * Run directly to repeat the start-up sync and publish.
     */
    @Autowired
    private VirgoInitRunable initRunable;

    /** One configuration row: type 1 if, 2 then, 3 other; comparator codes of VirgoRuleConfigEnum. */
    private static Map<String, Object> cfg(int type, int seq, Integer logic, int comparator, String variable, String value) {
        // A mutable HashMap so callers can add ruleId, or a compareType and workflow list, after
        // building; compareType is 1 unless a caller overrides it.
        Map<String, Object> c = new HashMap<>();
        c.put("configType", type);
        c.put("configSequence", seq);
        c.put("configLogic", logic);
        c.put("comparator", comparator);
        c.put("variable", variable);
        c.put("value", value);
        c.put("compareType", 1);
        return c;
    }

    /**
     * getLong gives null if the answer lacks ruleId; the code check above fails first in that
     * case.
     */
    private Long addRule(String name) throws Exception {
        JSONObject rule = post("/virgo/rule/addRule", Map.of("ruleName", name, "busiCenter", "ORDER"));
        assertThat(rule.getString("respCode")).isEqualTo("0000");
        return rule.getLong("ruleId");
    }

    /** Adds a (disabled) rule set named name for the scene relation with the configs on ruleId; returns its id. */
    private Long ruleSet(String name, Long ruleId, long sceneRelId, List<Map<String, Object>> configs) throws Exception {
        // Writes ruleId into each map, so the configs must be mutable maps such as those cfg
        // builds.
        configs.forEach(c -> c.put("ruleId", ruleId));
        return ruleSet(name, sceneRelId, List.of(Map.of("configInfo", configs)));
    }

    /** Adds a (disabled) rule set named name for the scene relation with the given conditions; returns its id. */
    private Long ruleSet(String name, long sceneRelId, List<Map<String, Object>> conditions) throws Exception {
        // Copied into a HashMap because Map.of is immutable and the scene relation id and
        // conditions are added after; operateType 1 adds, and the set starts disabled.
        Map<String, Object> set = new HashMap<>(Map.of("operateType", 1, "userId", 1, "userName", "root",
                "ruleSetName", name, "busiCenterCode", "ORDER", "sceneCode", "S", "sceneType", "1"));
        set.put("busiCenterSceneRelId", sceneRelId);
        set.put("conditions", conditions);
        JSONObject added = post("/virgo/rule/manageVirgoRuleSet", set);
        assertThat(added.getString("respCode")).isEqualTo("0000");
        return added.getLong("ruleSetId");
    }

    private static Map<String, Object> enable(Long ruleSetId) {
        // operateType 4 enables the rule set, which publishes it.
        return Map.of("operateType", 4, "userId", 1, "userName", "root", "ruleSetId", ruleSetId);
    }

    /** Triggers until key has the expected value (the deploy notice travels over pub/sub); returns the last answer. */
    private JSONObject fired(String selector, Object value, String params, String key, String expected) throws Exception {
        // Up to 50 tries 200 ms apart, about ten seconds in all; the last answer is returned even
        // without a match, so result and the entry check report the failure.
        JSONObject answer = null;
        for (int i = 0; i < 50; i++) {
            answer = post("/virgo/api/trigger", Map.of(selector, value, "params", params));
            // The response code is checked first, so result is parsed only from a successful
            // answer.
            if ("0000".equals(answer.getString("respCode")) && expected.equals(JSON.parseObject(answer.getString("result")).getString(key))) {
                break;
            }
            Thread.sleep(200);
        }
        return answer;
    }

    private static JSONObject result(JSONObject answer) {
        // The whole answer is put in the failure message, which helps when a trigger times out.
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return JSON.parseObject(answer.getString("result"));
    }

    @Test
    void addRuleStoresANamedDrlTemplateThatCompiles() throws Exception {
        String name = unique("add");
        Long ruleId = addRule(name);
        // The id from addRule is a FILE_VARIABLE row; its file_attr_value2 holds, as a string, the
        // id of the DRL file row.
        Map<String, Object> variable = jdbc.queryForMap("select * from virgo_file where file_id = ?", ruleId);
        assertThat(variable.get("file_type")).isEqualTo("FILE_VARIABLE");
        Map<String, Object> rule = jdbc.queryForMap("select * from virgo_file where file_id = ?", Long.valueOf((String) variable.get("file_attr_value2")));
        String drl = Files.readString(FILE_ROOT.resolve((String) rule.get("file_path")));
        // The DRL row keeps the same text in file_attr_value3 as the file on disk.
        assertThat(rule.get("file_attr_value3")).isEqualTo(drl);
        // The template's FILE_NAME placeholder must be replaced by the rule name throughout.
        assertThat(drl).contains("rule \"" + name + "_RULE\"").doesNotContain("FILE_NAME");
        // An empty message list from KieHelper's verify means the template compiles.
        assertThat(new KieHelper().addContent(drl, ResourceType.DRL).verify().getMessages()).isEmpty();

        // A repeated name answers 2004; a missing name answers 1002.
        assertThat(post("/virgo/rule/addRule", Map.of("ruleName", name, "busiCenter", "ORDER")).getString("respCode")).isEqualTo("2004");
        assertThat(post("/virgo/rule/addRule", Map.of("busiCenter", "ORDER")).getString("respCode")).isEqualTo("1002");
    }

    @Test
    void enabledRuleSetIsPublishedAndFiresByRuleRuleSetAndScene() throws Exception {
        // Jar address before publishing, compared later to show a new jar was cached.
        String before = (String) cacheClient.get("VIRGO_PACKAGE_virgo_default");
        String scene = unique("SC");
        // The scene relation is inserted directly and its generated id read back by the scene
        // code.
        jdbc.update("insert into virgo_rel_busi_center_scene (busi_center_code, busi_scene_code) values ('ORDER', ?)", scene);
        long sceneRelId = jdbc.queryForObject("select id from virgo_rel_busi_center_scene where busi_scene_code = ?", Long.class, scene);
        Long ruleId = addRule(unique("fire"));
        String level = unique("level");
        // As the triggers below show, age 20 sets the level key to adult and age 18 sets it to
        // minor; the level key name is generated, so only this rule writes it.
        Long setId = ruleSet(unique("set"), ruleId, sceneRelId, new ArrayList<>(List.of(cfg(1, 1, null, 3, "age", "18"),
                cfg(2, 1, null, 13, level, "adult"), cfg(3, 1, null, 13, level, "minor"))));
        // rule files of others added since the start are fetched into this file store before publishing
        post("/virgo/rule/syncDrl", "{}");
        // Enabling publishes the project so triggers can reach the rule.
        assertThat(post("/virgo/rule/manageVirgoRuleSet", enable(setId)).getString("respCode")).isEqualTo("0000");
        // an output field of another rule filters only that rule's answers
        Long otherRule = addRule(unique("fire"));
        assertThat(post("/virgo/field/addField", Map.of("fileId", otherRule, "fieldName", "x", "fieldType", 1, "description", "x",
                "paramType", "[\"0\"]")).getString("respCode")).isEqualTo("0000");

        // Input keys come back too: age keeps the value 20 beside the written level.
        assertThat(result(fired("ruleId", ruleId, "{\"age\":20}", level, "adult"))).containsEntry(level, "adult").containsEntry("age", 20);
        assertThat(result(fired("ruleId", ruleId, "{\"age\":18}", level, "minor"))).containsEntry(level, "minor");
        // The same rule fires when selected by rule set id or by scene code.
        assertThat(result(fired("ruleSetId", setId, "{\"age\":30}", level, "adult"))).containsEntry(level, "adult");
        assertThat(result(fired("busiSceneCode", scene, "{\"age\":3}", level, "minor"))).containsEntry(level, "minor");
        // The other rule has only x as an output field, so y is dropped from its answer.
        assertThat(result(post("/virgo/api/trigger", Map.of("ruleId", otherRule, "params", "{\"x\":1,\"y\":2}")))).containsOnlyKeys("x");

        // published: a new current version, its jar cached under the project code, the container replaced
        String jar = (String) cacheClient.get("VIRGO_PACKAGE_virgo_default");
        // The cached value is a new jar address, different from the one before.
        assertThat(jar).isNotEqualTo(before).endsWith(".jar");
        // The latest current version of project 1000001 names the published jar.
        String version = jdbc.queryForObject("select version_name from virgo_project_version where project_id = 1000001 and current_flag = 1 "
                + "order by release_time desc limit 1", String.class);
        assertThat(jar).contains(version);

        // a second rule set of the same scene cannot be enabled beside it
        Long second = ruleSet(unique("set"), otherRule, sceneRelId, new ArrayList<>(List.of(cfg(2, 1, null, 13, "x", "y"))));
        // Enabling a second rule set of the same scene answers 8888.
        assertThat(post("/virgo/rule/manageVirgoRuleSet", enable(second)).getString("respCode")).isEqualTo("8888");

        // at a restart the container is loaded from the cached jar address and fires the same rule
        VirgoConfig config = new VirgoConfig();
        config.setEnvironment(environment);
        KieContainer container = config.kieContainer(cacheClient, fileClient);
        KieSession session = container.newKieSession();
        JSONObject params = JSON.parseObject("{\"age\":40}");
        // The agenda group is named after the rule's file name and must have focus, or its rules
        // would not fire.
        session.getAgenda().getAgendaGroup(jdbc.queryForObject("select file_name from virgo_file where file_id = ?", String.class, ruleId)).setFocus();
        session.insert(params);
        session.fireAllRules();
        session.dispose();
        // Age 40 takes the then branch, so params gains the adult level.
        assertThat(params).containsEntry(level, "adult");

        // editing the conditions publishes the changed rule
        Map<String, Object> edit = new HashMap<>(Map.of("operateType", 2, "userId", 1, "userName", "root", "ruleSetId", setId));
        List<Map<String, Object>> changed = new ArrayList<>(List.of(cfg(1, 1, null, 5, "age", "18"), cfg(2, 1, null, 13, level, "kid")));
        changed.forEach(c -> c.put("ruleId", ruleId));
        edit.put("conditions", List.of(Map.of("configInfo", changed)));
        assertThat(post("/virgo/rule/manageVirgoRuleSet", edit).getString("respCode")).isEqualTo("0000");
        assertThat(result(fired("ruleId", ruleId, "{\"age\":10}", level, "kid"))).containsEntry(level, "kid");
    }

    @Test
    void triggerRefusesBadRequestsAndUnknownRules() throws Exception {
        // Missing selector or non-JSON params answer 1002; an unknown rule or scene answers with a
        // description.
        assertThat(post("/virgo/api/trigger", Map.of("params", "{}")).getString("respCode")).isEqualTo("1002");
        assertThat(post("/virgo/api/trigger", Map.of("ruleId", 1, "params", "not json")).getString("respCode")).isEqualTo("1002");
        assertThat(post("/virgo/api/trigger", Map.of("ruleId", 1, "params", "{}")).getString("respDesc")).isEqualTo("规则[1]不存在");
        assertThat(post("/virgo/api/trigger", Map.of("busiSceneCode", unique("none"), "params", "{}")).getString("respDesc")).isEqualTo("未查询到业务场景");
        // A rule-set call without operateType answers 1002.
        assertThat(post("/virgo/rule/manageVirgoRuleSet", Map.of("userId", 1, "userName", "root")).getString("respCode")).isEqualTo("1002");
    }

    @Test
    void parsedDrlSurvivesSyncAndIsShownInTheRuleSet() throws Exception {
        String name = unique("sync");
        Long ruleId = addRule(name);
        String setName = unique("set");
        // A nanoTime value serves as the scene relation id, so this set shares its scene with no
        // set enabled by the tests.
        Long setId = ruleSet(setName, ruleId, System.nanoTime(), new ArrayList<>(List.of(cfg(1, 1, null, 7, "city", "Paris"), cfg(2, 1, null, 13, "zone", "eu"))));

        // Rule files of the default project 1000001 live under its rules folder, named after the
        // rule.
        Path drl = FILE_ROOT.resolve("virgo/1000001/rules/" + name + ".drl");
        // Deleting the file shows the parse call writes it again.
        Files.delete(drl);
        assertThat(post("/virgo/rule/parserRuleConfig", Map.of("ruleSetId", setId)).getString("respCode")).isEqualTo("0000");
        String parsed = Files.readString(drl, StandardCharsets.UTF_8);
        // The generated DRL holds the equality check on city and the assignment of zone.
        assertThat(parsed).contains("ObjectUtil.equals(jsonObject.get(\"city\"), \"Paris\")").contains("jsonObject.put(\"zone\",\"eu\")");
        // Set id 1 answers 8888; a missing set id answers 1001, not the 1002 used elsewhere.
        assertThat(post("/virgo/rule/parserRuleConfig", Map.of("ruleSetId", 1)).getString("respCode")).isEqualTo("8888");
        assertThat(post("/virgo/rule/parserRuleConfig", "{}").getString("respCode")).isEqualTo("1001");
        Files.delete(drl);
        // syncDrl restores the deleted file from the stored content, byte for byte the parsed
        // text.
        assertThat(post("/virgo/rule/syncDrl", "{}").getString("respCode")).isEqualTo("0000");
        assertThat(Files.readString(drl, StandardCharsets.UTF_8)).isEqualTo(parsed);
        // at start the rule files are synced and, rules being there, the default project is published
        String versions = "select count(*) from virgo_project_version where project_id = 1000001";
        int before = jdbc.queryForObject(versions, Integer.class);
        Files.delete(drl);
        // Start-up writes the missing file back and adds a version of the default project.
        initRunable.run();
        assertThat(drl).exists();
        assertThat(jdbc.queryForObject(versions, Integer.class)).isGreaterThan(before);

        // The set was never enabled, so both the page row and the detail show the disabled state
        // description.
        JSONObject page = post("/virgo/rule/getRuleSet", Map.of("ruleSetName", setName, "pageNo", 1, "pageSize", 10));
        assertThat(page.getJSONObject("data").getJSONArray("rows")).singleElement()
                .satisfies(row -> assertThat(((JSONObject) row)).containsEntry("ruleSetId", setId).containsEntry("ruleSetStateDesc", "停用"));
        JSONObject detail = post("/virgo/rule/getRuleSetDetail", Map.of("ruleSetId", setId));
        assertThat(detail.getString("ruleSetName")).isEqualTo(setName);
        assertThat(detail.getString("ruleSetStateDesc")).isEqualTo("停用");
        // Config values come back in the order they were sent.
        assertThat(detail.getJSONArray("ruleList").getJSONObject(0).getJSONArray("configInfo"))
                .extracting(c -> ((JSONObject) c).getString("value")).containsExactly("Paris", "eu");

        // renamed, the rule is parsed into a file of its new name, which its DRL file row then holds for deploy
        assertThat(post("/virgo/rule/updateRule", Map.of("fileId", ruleId, "ruleName", name + "n", "busiCenter", "ORDER"))
                .getString("respCode")).isEqualTo("0000");
        // After a rename, parsing writes a file under the new name and the DRL row's path follows
        // it.
        assertThat(post("/virgo/rule/parserRuleConfig", Map.of("ruleSetId", setId)).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("select file_path from virgo_file where file_id = (select file_attr_value2 from virgo_file where file_id = ?)",
                String.class, ruleId)).isEqualTo("virgo/1000001/rules/" + name + "n.drl");
    }

    @Test
    void ruleSetOfTwoRulesIsDetailedAndCopiedWithItsWorkflowLinks() throws Exception {
        Long first = addRule(unique("two"));
        Long second = addRule(unique("two"));
        // The addField answers are not checked; both rules get an input field city.
        for (Long rule : List.of(first, second)) {
            post("/virgo/field/addField", Map.of("fileId", rule, "fieldName", "city", "fieldType", 1, "description", "城市", "paramType", "[\"1\"]"));
        }
        // A then row with compareType 2 carries a workflow list, which the copy must carry over.
        Map<String, Object> flow = cfg(2, 1, null, 13, "zone", "eu");
        flow.put("compareType", 2);
        flow.put("wfInfoList", List.of(Map.of("wfId", "WF1", "wfName", "审批")));
        List<Map<String, Object>> firstConfigs = new ArrayList<>(List.of(cfg(1, 1, null, 7, "city", "Paris"), flow));
        List<Map<String, Object>> secondConfigs = new ArrayList<>(List.of(cfg(1, 1, null, 7, "city", "Rome"), cfg(2, 1, null, 13, "zone", "it")));
        firstConfigs.forEach(c -> c.put("ruleId", first));
        secondConfigs.forEach(c -> c.put("ruleId", second));
        // Two conditions, one per rule, each with its own config rows.
        Long setId = ruleSet(unique("set"), System.nanoTime(), List.of(Map.of("configInfo", firstConfigs), Map.of("configInfo", secondConfigs)));

        // both rules have a field "city"
        JSONObject detail = post("/virgo/rule/getRuleSetDetail", Map.of("ruleSetId", setId));
        assertThat(detail.getString("respCode")).isEqualTo("0000");
        assertThat(detail.getJSONArray("ruleList")).hasSize(2);
        // the copy's configs point at the copy's workflow relations
        JSONObject copy = post("/virgo/rule/manageVirgoRuleSet", Map.of("operateType", 5, "userId", 1, "userName", "root", "ruleSetId", setId));
        assertThat(copy.getString("respCode")).isEqualTo("0000");
        JSONObject copied = post("/virgo/rule/getRuleSetDetail", Map.of("ruleSetId", copy.getLong("ruleSetId")));
        // Flattens the copy's config rows, takes the first with compareType 2 and checks its
        // workflow id survived.
        assertThat(copied.getJSONArray("ruleList").stream().flatMap(r -> ((JSONObject) r).getJSONArray("configInfo").stream())
                .map(JSONObject.class::cast).filter(c -> c.getIntValue("compareType") == 2).findFirst().orElseThrow()
                .getJSONArray("wfInfoList")).extracting(w -> ((JSONObject) w).getString("wfId")).containsExactly("WF1");
    }

    @Test
    void testEndpointsAnswer() throws Exception {
        String folder = unique("f");
        // The answer's folderId points at a folder row with the given name.
        JSONObject answer = post("/virgo/test/virgoValidate", Map.of("folderName", folder, "projectId", 1000001));
        assertThat(jdbc.queryForObject("select folder_name from virgo_folder where folder_id = ?", String.class, answer.getLong("folderId"))).isEqualTo(folder);
        // Sends a form parameter rather than JSON and expects the plain body Ok.
        mockMvc.perform(MockMvcRequestBuilders.post("/virgo/test/validate").param("arg", "x")).andExpect(content().string("Ok"));
    }

    /**
     * Builds a config entity for the parser directly, taking the comparator as an enum rather than
     * a code.
     */
    private static VirgoRuleConfigEntity item(int type, int seq, Integer logic, VirgoRuleConfigEnum comparator, String variable, String value) {
        VirgoRuleConfigEntity e = new VirgoRuleConfigEntity();
        e.setConfigType(type);
        e.setConfigSequence(seq);
        e.setConfigLogic(logic);
        e.setConfigEnum(comparator);
        e.setVariable(variable);
        e.setCompareValue(value);
        return e;
    }

    /** Compiles the DRL of one rule and fires it on the params; the changed params come back. */
    private static JSONObject fire(List<VirgoRuleConfigEntity> ifConfig, String params) {
        // The then row sets hit to yes and the other row sets it to no, so hit shows which branch
        // ran.
        String drl = VirgoRuleParseUtil.parse(VirgoRuleEntity.builder().ruleName("r").ifConfig(ifConfig)
                .thenConfig(List.of(item(2, 1, null, VirgoRuleConfigEnum.ASSIGNMENT, "hit", "yes")))
                .otherConfig(List.of(item(3, 1, null, VirgoRuleConfigEnum.ASSIGNMENT, "hit", "no"))).build());
        KieSession session = new KieHelper().addContent(drl, ResourceType.DRL).build().newKieSession();
        JSONObject json = JSON.parseObject(params);
        // The agenda group is named after the rule name r and must have focus before firing.
        session.getAgenda().getAgendaGroup("r").setFocus();
        session.insert(json);
        session.fireAllRules();
        session.dispose();
        return json;
    }

    @Test
    void eachComparatorKindCompilesAndDecides() {
        VirgoRuleConfigEnum[] numeric = {VirgoRuleConfigEnum.GREATER_THAN, VirgoRuleConfigEnum.GREATER_THAN_OR_EQUALS,
                VirgoRuleConfigEnum.LESS_THAN, VirgoRuleConfigEnum.LESS_THAN_OR_EQUALS};
        // With value 10 and input n 10: greater is no, greater-or-equal yes, less no,
        // less-or-equal yes.
        String[] at10 = {"no", "yes", "no", "yes"};
        for (int i = 0; i < numeric.length; i++) {
            assertThat(fire(List.of(item(1, 1, null, numeric[i], "n", "10")), "{\"n\":10}").getString("hit")).as(numeric[i].name()).isEqualTo(at10[i]);
        }
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.EQUALS, "s", "a")), "{\"s\":\"a\"}")).containsEntry("hit", "yes");
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.NOT_EQUALS, "s", "a")), "{\"s\":\"a\"}")).containsEntry("hit", "no");
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.CONTAIN, "s", "b")), "{\"s\":\"abc\"}")).containsEntry("hit", "yes");
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.NOT_CONTAIN, "s", "b")), "{\"s\":\"abc\"}")).containsEntry("hit", "no");
        // A missing key counts as empty, so EMPTY takes the then branch and NOT_EMPTY the other
        // branch.
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.EMPTY, "s", null)), "{}")).containsEntry("hit", "yes");
        assertThat(fire(List.of(item(1, 1, null, VirgoRuleConfigEnum.NOT_EMPTY, "s", null)), "{}")).containsEntry("hit", "no");
        // The second row's configLogic joins it to the first: with n 2, s a gives yes and s b
        // gives no.
        List<VirgoRuleConfigEntity> and = Arrays.asList(item(1, 1, null, VirgoRuleConfigEnum.GREATER_THAN, "n", "1"),
                item(1, 2, VirgoRuleConfigEnum.AND.getCode(), VirgoRuleConfigEnum.EQUALS, "s", "a"));
        assertThat(fire(and, "{\"n\":2,\"s\":\"a\"}")).containsEntry("hit", "yes");
        assertThat(fire(and, "{\"n\":2,\"s\":\"b\"}")).containsEntry("hit", "no");
        // With OR, n 0 fails the first test yet s a alone gives yes; s b fails both and gives no.
        List<VirgoRuleConfigEntity> or = Arrays.asList(item(1, 1, null, VirgoRuleConfigEnum.GREATER_THAN, "n", "1"),
                item(1, 2, VirgoRuleConfigEnum.OR.getCode(), VirgoRuleConfigEnum.EQUALS, "s", "a"));
        assertThat(fire(or, "{\"n\":0,\"s\":\"a\"}")).containsEntry("hit", "yes");
        assertThat(fire(or, "{\"n\":0,\"s\":\"b\"}")).containsEntry("hit", "no");
    }
}
