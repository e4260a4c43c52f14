/*
 * Posts to the dictionary query endpoint and checks three kinds of request. A pcode is answered
 * with rows that all carry that pcode, a list of configKeys is answered with a data object keyed
 * by exactly those keys, and an empty body is refused with respCode 1002.
 */
package com.zenronix.virgo.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.VirgoWebTestBase;

import org.junit.jupiter.api.Test;

class VirgoDictionaryControllerTest extends VirgoWebTestBase {

    @Test
    void localTableAnswersTheEntriesOfTheCode() throws Exception {
        JSONObject answer = post("/virgo/dic/queryDicByPCode", "{\"pcode\":\"USER_ROLE\"}");
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getJSONArray("rows")).isNotEmpty()
                .allSatisfy(row -> assertThat(((JSONObject) row).getString("pcode")).isEqualTo("USER_ROLE"));
    }

    @Test
    void configKeysAreAnsweredByTheRemoteDictionary() throws Exception {
        // No pcode is sent here, so the answer is read under data instead of rows.
        JSONObject answer = post("/virgo/dic/queryDicByPCode", "{\"configKeys\":[\"ORDER_STATUS\"]}");
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getJSONObject("data").keySet()).containsExactly("ORDER_STATUS");
        assertThat(answer.getJSONObject("data").getJSONArray("ORDER_STATUS")).isNotEmpty();
    }

    @Test
    void missingCodeIsRefusedWithItsMessage() throws Exception {
        JSONObject answer = post("/virgo/dic/queryDicByPCode", "{}");
        assertThat(answer.getString("respCode")).isEqualTo("1002");
    }

}
