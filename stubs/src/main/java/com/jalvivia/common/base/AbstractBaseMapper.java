/* Stand-in for the maker's shared base library (not served by any registry): the base of every
   DAO implementation, on mybatis-spring. */
package com.jalvivia.common.base;

import org.apache.ibatis.session.SqlSession;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runs statements on the Spring-managed SqlSessionTemplate. The statement namespace is the name
 * of the DAO interface (the one extending BaseMapper) that the implementing class implements.
 */
public abstract class AbstractBaseMapper<T> implements BaseMapper<T> {

    @Autowired
    private SqlSessionTemplate sqlSessionTemplate;

    private String namespace;

    protected SqlSession getSqlSession() {
        return sqlSessionTemplate;
    }

    protected String getStatement(String id) {
        if (namespace == null) {
            namespace = findNamespace();
        }
        return namespace + "." + id;
    }

    private String findNamespace() {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                if (face != BaseMapper.class && BaseMapper.class.isAssignableFrom(face)) {
                    return face.getName();
                }
            }
        }
        return getClass().getName();
    }

    @Override
    public int insert(T entity) {
        return getSqlSession().insert(getStatement("insert"), entity);
    }

    @Override
    public int updateByPrimaryKey(T entity) {
        return getSqlSession().update(getStatement("updateByPrimaryKey"), entity);
    }

    @Override
    public int deleteByPrimaryKey(Long id) {
        return getSqlSession().delete(getStatement("deleteByPrimaryKey"), id);
    }

    @Override
    public T selectByPrimaryKey(long id) {
        return getSqlSession().selectOne(getStatement("selectByPrimaryKey"), id);
    }
}
