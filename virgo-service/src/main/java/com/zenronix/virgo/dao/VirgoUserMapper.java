/*
 * MyBatis statements for user records; @Mapper and @Repository make the interface a Spring bean.
 * One VirgoUserPO is both the row written and the condition for delete, check, fetch and list
 * calls. updateBy binds two of them under the names set and where, keeping the new values apart
 * from the filter.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoUserPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * VirgoUserPO mapper接口
 */
@Mapper
@Repository
public interface VirgoUserMapper {
    /**
     * 添加记录
     */
    int insert(VirgoUserPO virgoUser);

    /**
     * 通过查询条件删除记录
     */
    int deleteBy(VirgoUserPO cond);

    /**
     * 通过主键更新记录
     */
    int updateById(VirgoUserPO virgoUser);

    /**
     * 通过更新条件和查询条件更新记录
     */
    int updateBy(@Param("set") VirgoUserPO updateCond, @Param("where") VirgoUserPO whereCond);

    /**
     * 检查符合条件记录是否存在
     */
    int getCheckBy(VirgoUserPO cond);

    /**
     * 通过查询条件获取一个数据库实体对象
     */
    VirgoUserPO getModelBy(VirgoUserPO cond);

    /**
     * 通过查询条件获取实体列表
     */
    List<VirgoUserPO> getList(VirgoUserPO cond);

    /**
     * 通过查询条件获取实体列表(分页)
     */
    List<VirgoUserPO> getListPage(VirgoUserPO cond, Page<VirgoUserPO> page);

    /**
     * 批量导入
     */
    void insertBatch(List<VirgoUserPO> list);

    /**
     * Takes no condition object; the Date comes from the mapped statement, not the JVM clock.
     */
    Date getDBDate();
}
