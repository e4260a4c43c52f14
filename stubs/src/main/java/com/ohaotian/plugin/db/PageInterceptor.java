// Stand-in for the plug-in library's MyBatis paging plug-in, written from its callers in this project.
package com.ohaotian.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Pages every select whose parameters include a {@link Page}: counts the rows with
 * "select count(*) from (sql) t" using the same parameters, stores totalCount and totalPages in
 * the page, and runs the query with " limit offset, size" appended (MySQL/MariaDB syntax).
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object param = args[1];
        Page<?> page = findPage(param);
        if (page == null || page.getPageSize() < 1) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        BoundSql boundSql = ms.getBoundSql(param);

        int total = count(executor.getTransaction().getConnection(), ms, param, boundSql);
        page.setTotalCount(total);
        page.setTotalPages((total + page.getPageSize() - 1) / page.getPageSize());

        long offset = (long) (Math.max(page.getPageNo(), 1) - 1) * page.getPageSize();
        BoundSql pageSql = copy(ms, boundSql, boundSql.getSql() + " limit " + offset + ", " + page.getPageSize(), param);
        RowBounds rowBounds = (RowBounds) args[2];
        CacheKey key = executor.createCacheKey(ms, param, rowBounds, pageSql);
        return executor.query(ms, param, rowBounds, (ResultHandler<?>) args[3], key, pageSql);
    }

    private static Page<?> findPage(Object param) {
        if (param instanceof Map) {
            for (Object value : ((Map<?, ?>) param).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    private static int count(Connection connection, MappedStatement ms, Object param, BoundSql boundSql) throws SQLException {
        BoundSql countSql = copy(ms, boundSql, "select count(*) from (" + boundSql.getSql() + ") t", param);
        try (PreparedStatement ps = connection.prepareStatement(countSql.getSql())) {
            new DefaultParameterHandler(ms, param, countSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getInt(1) : 0;
            }
        }
    }

    private static BoundSql copy(MappedStatement ms, BoundSql source, String sql, Object param) {
        BoundSql target = new BoundSql(ms.getConfiguration(), sql, source.getParameterMappings(), param);
        source.getAdditionalParameters().forEach(target::setAdditionalParameter);
        return target;
    }
}
