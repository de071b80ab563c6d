/* Stand-in for the maker's shared base library (not served by any registry): the CRUD contract
   every DAO interface extends. */
package com.jalvivia.common.base;

/**
 * Single-row CRUD by primary key. The mapper XML of each DAO defines the statements insert,
 * updateByPrimaryKey (every column), deleteByPrimaryKey and selectByPrimaryKey.
 */
public interface BaseMapper<T> {

    int insert(T entity);

    int updateByPrimaryKey(T entity);

    int deleteByPrimaryKey(Long id);

    /**
     * Primitive on purpose: a Long argument is unboxed, and there is no Long overload.
     */
    T selectByPrimaryKey(long id);
}
