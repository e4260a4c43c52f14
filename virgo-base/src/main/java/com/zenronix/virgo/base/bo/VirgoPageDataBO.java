package com.zenronix.virgo.base.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of rows with its position and totals.
 */
@Data
public class VirgoPageDataBO<T> implements Serializable {

    /**
     * Changing it makes pages serialized under the old value fail to deserialize
     * (InvalidClassException).
     */
    private static final long serialVersionUID = -2985180391440290386L;

    /**
     * 当前页码
     */
    private int pageNo;

    /**
     * 总页数
     */
    private int total;

    /**
     * 总记录数
     */
    private int recordsTotal;

    /**
     * 数据行
     */
    private List<T> rows;

}
