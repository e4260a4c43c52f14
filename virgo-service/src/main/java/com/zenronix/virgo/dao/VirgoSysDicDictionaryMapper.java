package com.zenronix.virgo.dao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

import com.zenronix.virgo.dao.po.VirgoSysDicDictionaryPO;

/**
 * MyBatis mapper for VirgoSysDicDictionaryPO rows of table virgo_sys_dic_dictionary; statements
 * bind by method name.
 */
@Mapper
@Repository
public interface VirgoSysDicDictionaryMapper {
	/**
	 * Lists the dictionary entries matching every non-null property of the condition.
	 */
	List<VirgoSysDicDictionaryPO> getList(VirgoSysDicDictionaryPO where);
}
