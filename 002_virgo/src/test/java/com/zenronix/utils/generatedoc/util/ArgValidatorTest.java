package com.zenronix.utils.generatedoc.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArgValidatorTest {

    static class Parent {
        @DocField(desc = "编码", required = true)
        String code;
    }

    static class Request extends Parent {
        @DocField(desc = "名称", required = true)
        String name;

        @DocField(required = true)
        List<String> items;

        @DocField(desc = "说明")
        String remark;
    }

    @Test
    void requiredFieldsMustHoldAValueInheritedOnesIncluded() {
        assertThat(ArgValidator.validateArg(null)).isEqualTo("入参对象不能为空");

        Request req = new Request();
        req.name = "  ";
        req.items = List.of();
        assertThat(ArgValidator.validateArg(req)).isEqualTo("必填参数为空：name(名称)，items，code(编码)");

        req.name = "n";
        req.items = List.of("a");
        assertThat(ArgValidator.validateArg(req)).isEqualTo("必填参数为空：code(编码)");

        req.code = "c";
        assertThat(ArgValidator.validateArg(req)).isNull();
    }

}
