/*
 * Exposes two POST endpoints under /virgo/test: one only logs a raw string argument and answers
 * with fixed text, and the other passes a JSON rule-validation request straight to the validation
 * service and returns that service's response unchanged.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.validate.bo.VirgoValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoValidateRspBO;
import com.zenronix.virgo.service.validate.VirgoValidateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Test Controller
 */
@RestController
@RequestMapping("/virgo/test")
public class LiugsTestController {

    /**
     * Class-wide logger; in this class only the string endpoint writes to it.
     */
    private static final Logger log = LoggerFactory.getLogger(LiugsTestController.class);

    @Autowired
    private VirgoValidateService virgoValidateService;

    /**
     * Logs the received argument
     * @param arg Parameter
     * @return String
     */
    @RequestMapping(value = "validate", method = RequestMethod.POST)
    @ResponseBody
    public String validate(String arg) {
        // With no binding annotation, Spring fills arg from a request parameter named arg, so a
        // JSON body is not read here and a missing parameter arrives as null and is logged as
        // such.
        log.info("receive request: {}", arg);
        return "Ok";
    }

    /**
     * Validate Virgo Rule
     * @param reqBo Request parameter
     * @return VirgoValidateRspBO Response parameter
     */
    @RequestMapping(value = "virgoValidate", method = RequestMethod.POST)
    @ResponseBody
    public VirgoValidateRspBO validate(@RequestBody VirgoValidateReqBO reqBo) {

        return virgoValidateService.validate(reqBo);
    }
}
