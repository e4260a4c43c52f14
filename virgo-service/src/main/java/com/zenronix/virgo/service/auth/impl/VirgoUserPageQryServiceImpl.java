/*
 * Serves a paged list of users. getUserPageList builds the page bounds with getPage, copies the
 * request's filter fields into a VirgoUserPO and passes both to VirgoUserMapper.getListPage. Each
 * returned row is mapped to a VirgoUserInfoDataBO, and its status and role codes are turned into
 * text through a dictionary map that getDicMap fetches for the call. The page number, page count
 * and record count are read from the Page object after the mapper call and written into the
 * response.
 */
package com.zenronix.virgo.service.auth.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.model.auth.bo.VirgoUserInfoDataBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryRspBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.service.auth.VirgoUserPageQryService;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("virgoUserPageQryService")
public class VirgoUserPageQryServiceImpl implements VirgoUserPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoUserPageQryServiceImpl.class);

    private VirgoUserMapper virgoUserMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    public VirgoUserPageQryServiceImpl(VirgoUserMapper virgoUserMapper,
                                         VirgoDictionaryBusiService virgoDictionaryBusiService){

        this.virgoUserMapper = virgoUserMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;

    }

    @Override
    public VirgoUserPageQryRspBO getUserPageList(VirgoUserPageQryReqBO reqBO) {

        // The success response and an empty rows list are linked before querying. An empty result
        // therefore still comes back as a success, with no rows and the page info filled in.
        VirgoUserPageQryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoUserPageQryRspBO.class);
        VirgoPageDataBO<VirgoUserInfoDataBO> data = new VirgoPageDataBO<>();
        List<VirgoUserInfoDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        retBO.setData(data);
        Page<VirgoUserPO> page = getPage(reqBO);
        VirgoUserPO queryPO = new VirgoUserPO();
        BeanUtils.copyProperties(reqBO, queryPO);
        // This runs after the property copy, so a caller's orderBy is kept. Only a blank one falls
        // back to newest create_time first.
        if (StringUtils.isEmpty(reqBO.getOrderBy())) {
            queryPO.setOrderBy("create_time desc");
        }
        List<VirgoUserPO> userList = virgoUserMapper.getListPage(queryPO,page);

        if (!CollectionUtils.isEmpty(userList)) {
            // The dictionary is fetched once per call, and only when there are rows, not once per
            // user.
            Map<String, Map<String, String>> dicMap = getDicMap();
            for (VirgoUserPO userPO : userList) {
                VirgoUserInfoDataBO dataBO = new VirgoUserInfoDataBO();
                BeanUtils.copyProperties(userPO,dataBO);

                // Both dictionary groups must be present and the user's status and role must be
                // non-null, or this throws NullPointerException. A code missing from its group
                // only leaves the description null.
                dataBO.setUserStatusDesc(dicMap.get(VirgoConstants.DictionaryPCode.VIRGO_STATUS).get(userPO.getUserStatus().toString()));
                dataBO.setUserRoleDesc(dicMap.get(VirgoConstants.DictionaryPCode.USER_ROLE).get(userPO.getUserRole().toString()));
                rows.add(dataBO);
            }
        }
        //回填分页返回信息
        data.setPageNo(page.getPageNo());
        // total carries the page count, while recordsTotal carries the record count.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return retBO;
    }
    private Map<String,Map<String,String>> getDicMap() {
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.VIRGO_STATUS);
        pCodes.add(VirgoConstants.DictionaryPCode.USER_ROLE);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps();
    }

    private Page<VirgoUserPO> getPage(VirgoUserPageQryReqBO reqBO) {
        Page<VirgoUserPO> page;
        // Beyond the first page, the requested number is passed through; a size below 1 becomes 10.
        if (1 < reqBO.getPageNo()) {
            page = new Page<>(reqBO.getPageNo(),1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            // At page 1 or below, pageNo and pageSize are copied over by matching property names
            // and then clamped. For example, pageNo 0 and pageSize 0 become page 1 of size 10.
            // pageNo 3 with size 0 takes the branch above instead and becomes page 3 of size 10.
            page = new Page<>();
            BeanUtils.copyProperties(reqBO, page);
            if (1 > page.getPageNo()) {
                page.setPageNo(1);
            }
            if (1 > page.getPageSize()) {
                page.setPageSize(10);
            }
        }
        return page;
    }
}
