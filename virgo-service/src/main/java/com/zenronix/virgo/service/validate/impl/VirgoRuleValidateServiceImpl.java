/*
 * Checks the syntax of Drools rule text without building it. The request content is validated,
 * encoded as UTF-8 bytes and parsed by a DrlParser. Parse exceptions, the parser's own errors and
 * a null-package outcome are all gathered into one result list. The response starts as a success
 * with passed set. It is switched to failed, with a description and the list as text, only when
 * the parser itself reports errors.
 */
package com.zenronix.virgo.service.validate.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoRuleValidateRspBO;
import com.zenronix.virgo.service.validate.VirgoRuleValidateService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.drools.compiler.builder.impl.KnowledgeBuilderConfigurationImpl;
import org.drools.compiler.compiler.DrlParser;
import org.drools.compiler.compiler.DroolsParserException;
import org.drools.compiler.compiler.ParserError;
import org.drools.compiler.lang.descr.PackageDescr;
import org.kie.api.io.Resource;
import org.kie.internal.builder.KnowledgeBuilderResult;
import org.kie.internal.io.ResourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @ClassName: VirgoRuleValidateServiceImpl
 * @Description: virgo规则文件校验
 */
@Service("virgoRuleValidateService")
public class VirgoRuleValidateServiceImpl implements VirgoRuleValidateService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRuleValidateServiceImpl.class);
    /**
     * Built once per service instance and read only for its language level, so each call creates a
     * fresh parser at the same level.
     */
    private final KnowledgeBuilderConfigurationImpl KBConfiguration = new KnowledgeBuilderConfigurationImpl();

    @Override

    public VirgoRuleValidateRspBO validateRule(VirgoRuleValidateReqBO reqBO) {
        // 校验入参
        validateReqArgs(reqBO);
        // Defaults to success; only the hasErrors branch below flips passed to false.
        VirgoRuleValidateRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoRuleValidateRspBO.class);
        retBO.setPassed(true);
        byte[] bytes = reqBO.getContent().getBytes(StandardCharsets.UTF_8);
        Resource resource = ResourceFactory.newByteArrayResource( bytes );
        List<KnowledgeBuilderResult> results = new ArrayList<KnowledgeBuilderResult>();
        PackageDescr pkg = null;
        // A parser is created per call, so its error list holds only this request's errors.
        DrlParser parser = new DrlParser( KBConfiguration.getLanguageLevel());
        try {
            pkg = parser.parse( resource );
        } catch ( final IOException e ) {
            results.add( new ParserError( resource, "解析文件异常" + e.getMessage(), 0, 0 ) );
        } catch ( final DroolsParserException e ) {
            results.add( new ParserError( resource, "Drools 解析器异常" + e.getMessage(), 0, 0 ) );
        }

        results.addAll( parser.getErrors() );

        // A null package is recorded as well, so the list also explains a parse that produced
        // nothing.
        if ( pkg == null ) {
            results.add( new ParserError( resource, "Parser returned a null Package", 0, 0 ) );
        }
        // Failure is decided by parser.hasErrors() alone. When it is set, the whole list,
        // including any entries added above, is returned as its toString text.
        if (parser.hasErrors()){
            log.info("规则文件校验失败：{}",results);
            retBO.setRespDesc("规则文件格式校验失败，请检查规则文件格式是否正确！");
            retBO.setResults(results.toString());
            retBO.setPassed(false);
        }
        return retBO;
    }


    /**
     * 校验入参
     *
     * @param reqBO 入参对象
     */
    private void validateReqArgs(VirgoRuleValidateReqBO reqBO) {
        // 入参校验
        if (reqBO == null) {
            // Both checks throw before any parsing; an empty string counts as missing content, the
            // same as null.
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getContent())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则内容不能为空");
        }
    }

}
