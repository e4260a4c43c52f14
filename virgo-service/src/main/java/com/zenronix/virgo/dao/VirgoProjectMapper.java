/*
 * MyBatis mapper for VirgoProjectPO rows. It adds a paged lookup over a list of project ids, a
 * Date query with no parameters and a validity update by id.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoProjectPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoProjectMapper {
	public int insert(VirgoProjectPO po);

	public int deleteBy(VirgoProjectPO po);
	  
	public int updateById(VirgoProjectPO po);
	 
	public int updateBy(@Param("set")VirgoProjectPO set, @Param("where")VirgoProjectPO where);
	
	public int getCheckBy(VirgoProjectPO where);
	
	public VirgoProjectPO getModelBy(VirgoProjectPO where);
	
	public List<VirgoProjectPO> getList(VirgoProjectPO where);
	
	public List<VirgoProjectPO> getListPage(VirgoProjectPO where, Page<VirgoProjectPO> page);
	
	public void insertBatch(List<VirgoProjectPO> list);

    List<VirgoProjectPO> getListByItemIds(@Param("projectIds")List<Long> projectIds, Page<VirgoProjectPO> page);

    Date getDBDate();

	int updateInvalid(@Param("id") Long id);
}
