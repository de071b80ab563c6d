/*
 * Inserts rows marked with a per-instance tag, then calls the DAO queries with that tag so that
 * only these rows can match. Each test asserts exact results, so rows left by earlier runs or
 * other tests must never share the tag.
 */
package com.jalvivia.xjd.user.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorRegisterEntity;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ComponentScan;

/**
 * The rules the jobs rest on, against MariaDB with the schema loaded: row offsets of the paged
 * register query, the frozen-map condition query and soft deletes.
 */
@SpringBootTest(classes = DaoRulesTest.Config.class)
class DaoRulesTest {

    /**
     * Boots only auto-configuration and the DAO package, so the DAOs run against the
     * auto-configured datasource without the rest of the service.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @ComponentScan("com.jalvivia.xjd.user.dao")
    static class Config {
    }

    @Autowired
    private UserBehaviorRegisterDao userBehaviorRegisterDao;
    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;
    @Autowired
    private UserAuthZhimaDao userAuthZhimaDao;

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * nanosecond tag.
     */
    private final String tag = "t" + System.nanoTime();

    @Test
    void registerSourcePagesStartAtTheGivenRow() {
        // Five rows whose user codes end in 0 to 4, all under the same register source.
        for (int i = 0; i < 5; i++) {
            UserBehaviorRegisterEntity register = new UserBehaviorRegisterEntity();
            register.setUserCode(tag + i);
            register.setRegisterFrom(tag);
            register.setAppCode("1");
            register.setBiz(1);
            userBehaviorRegisterDao.insert(register);
        }
        assertEquals(5, userBehaviorRegisterDao.countTotalByRegisterFrom(tag, 1, 1));
        // With arguments 2 and 2, the third and fourth inserted users come back, so the offset
        // counts rows, not pages, and rows come in insertion order.
        assertEquals(List.of(tag + 2, tag + 3), userBehaviorRegisterDao.pagedQueryUserByRegisterFrom(tag, 1, 1, 2, 2));
    }

    @Test
    void frozenConditionFindsEndedLiveFreezesUntilTheyAreSoftDeleted() {
        UserFrozenCodeMapEntity ended = frozen(-1);
        frozen(1);
        // The query takes the cut-off as a "yyyy-MM-dd HH:mm:ss" string, not a Date.
        String now = DateUtil.getDateTime(new Date());

        List<UserFrozenCodeMapEntity> found = userFrozenCodeMapDao.selectUserFrozenCodeMapByCondition(now, tag, 100);
        assertEquals(List.of(ended.getUserCode()), found.stream().map(UserFrozenCodeMapEntity::getUserCode).collect(Collectors.toList()));

        // Uses the row read back, not the inserted object, since this row carries the id that
        // updateByPrimaryKey matches; exactly one row must change.
        UserFrozenCodeMapEntity row = found.get(0);
        row.setDeleted(true);
        assertEquals(1, userFrozenCodeMapDao.updateByPrimaryKey(row));
        assertEquals(0, userFrozenCodeMapDao.selectUserFrozenCodeMapByCondition(now, tag, 100).size());
    }

    @Test
    void deletedZhimaRowsLeaveTheLiveLookups() {
        UserAuthZhimaEntity zhima = new UserAuthZhimaEntity();
        zhima.setUserCode(tag);
        zhima.setName("name");
        userAuthZhimaDao.insert(zhima);
        assertNotNull(userAuthZhimaDao.selectUserAuthZhimaByUserCode(tag));

        // A soft delete: the live lookup then returns null, while the WithDeleted lookup still
        // finds the row.
        userAuthZhimaDao.deleteByUserCode(tag);
        assertNull(userAuthZhimaDao.selectUserAuthZhimaByUserCode(tag));
        assertEquals("name", userAuthZhimaDao.selectUserAuthZhimaWithDeletedByUserCode(tag).getName());
    }

    /**
     * The user code is the tag plus the day offset, so the rows for -1 and 1 differ; the frozen
     * code is the tag itself, which the condition query filters on.
     */
    private UserFrozenCodeMapEntity frozen(int days) {
        UserFrozenCodeMapEntity frozen = new UserFrozenCodeMapEntity();
        frozen.setUserCode(tag + days);
        frozen.setFrozenCode(tag);
        frozen.setFrozenEndDate(DateUtil.addDate(new Date(), days));
        frozen.setDeleted(false);
        userFrozenCodeMapDao.insert(frozen);
        return frozen;
    }
}
