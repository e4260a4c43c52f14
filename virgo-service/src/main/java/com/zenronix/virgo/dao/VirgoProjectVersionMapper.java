/*
 * MyBatis mapper for VirgoProjectVersionPO rows. It covers example-based insert, delete, update
 * and queries, plus a single-row invalidation by id.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoProjectVersionPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoProjectVersionMapper {
	public int insert(VirgoProjectVersionPO po);

	public int deleteBy(VirgoProjectVersionPO po);
	  
	public int updateById(VirgoProjectVersionPO po);
	 
	/**
	 * The set and where names separate the new values from the match criteria; the int result
	 * counts the affected rows.
	 */
	public int updateBy(@Param("set")VirgoProjectVersionPO set, @Param("where")VirgoProjectVersionPO where);
	
	public int getCheckBy(VirgoProjectVersionPO where);
	
	public VirgoProjectVersionPO getModelBy(VirgoProjectVersionPO where);
	
	public List<VirgoProjectVersionPO> getList(VirgoProjectVersionPO where);
	
	public List<VirgoProjectVersionPO> getListPage(VirgoProjectVersionPO where, Page<VirgoProjectVersionPO> page);
	
	/**
	 * The void return discards the insert count.
	 */
	public void insertBatch(List<VirgoProjectVersionPO> list);

	int updateInvalid(@Param("id") Long id);
}
