/*
 * Returns business-center scene relation data for the request body by forwarding it to a single
 * injected service under /virgo/busiScene.
 */
package com.zenronix.virgo.controller;

import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneReqBO;
import com.zenronix.virgo.model.api.VirgoRelBusiCenterSceneRspBO;
import com.zenronix.virgo.service.api.VirgoRelBusiCenterSceneService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/virgo/busiScene")
@RestController
public class VirgoRelBusiCenterSceneController {

    @Autowired
    VirgoRelBusiCenterSceneService virgoRelBusiCenterSceneService;

    @RequestMapping("/getAllData")
    public VirgoRelBusiCenterSceneRspBO getAllData(@RequestBody VirgoRelBusiCenterSceneReqBO reqBO){
        return virgoRelBusiCenterSceneService.selectRelBusiCenterScene(reqBO);
    }
}
