/*
 * MyBatis mapper for VirgoRuleConfigPO rows, with example-based CRUD plus a query with no
 * parameters that returns a list of Long values.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 脚本配置的逻辑实现的 dao
 */
@Mapper
@Repository
public interface VirgoRuleConfigMapper {
    int insert(VirgoRuleConfigPO po);

    int deleteBy(VirgoRuleConfigPO po);

    @Deprecated
    int updateById(VirgoRuleConfigPO po);

    int updateBy(@Param("set") VirgoRuleConfigPO set, @Param("where") VirgoRuleConfigPO where);

    int getCheckBy(VirgoRuleConfigPO where);

    VirgoRuleConfigPO getModelBy(VirgoRuleConfigPO where);

    List<VirgoRuleConfigPO> getList(VirgoRuleConfigPO where);

    List<VirgoRuleConfigPO> getListPage(VirgoRuleConfigPO where, Page<VirgoRuleConfigPO> page);

    void insertBatch(List<VirgoRuleConfigPO> list);

    /**
     * It takes no argument, so the result cannot depend on caller input; MyBatis returns an empty
     * list when there are no rows.
     */
    List<Long> selectRuleId();
}
