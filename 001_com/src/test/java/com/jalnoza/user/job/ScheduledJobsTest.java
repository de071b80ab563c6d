/*
 * Runs the unfreeze job and the expired-bill job once each against the application's database and
 * checks the rows they leave. Each job is built with new and then given its dependencies by the
 * context's autowire bean factory through wired, so execute sees the application's beans. Rows are
 * written through the DAO, the mapper and JdbcTemplate before the run and read back after it. The
 * SMS outcome is read from sms-outbox.txt under FeatureFrozenQuotaFacadeTest.standInData().
 */
package com.jalnoza.user.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserCreditCardBillEntity;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;
import com.jalvivia.xjd.user.mapper.UserCreditCardBillMapper;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalnoza.user.facade.FeatureFrozenQuotaFacadeTest;
import com.jalnoza.user.facade.UserServiceFacade;
import com.jalnoza.user.ro.account.UserAccessRO;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The two scheduled jobs, run through execute on an instance wired by the application: expired
 * freezes are lifted with an SMS through the stand-in, and old credit card bills marked expired
 * page by page.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScheduledJobsTest {

    /**
     * Supplies the bean factory that wired uses to fill the fields of jobs made with new.
     */
    @Autowired
    private ApplicationContext context;
    @Autowired
    private UserServiceFacade userServiceFacade;
    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;
    @Autowired
    private UserCreditCardBillMapper userCreditCardBillMapper;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    @Timeout(120)
    void expiredFreezesAreLiftedAndTheUserToldBySmsUnlessAnEvaluationReject() throws Exception {
        // Three registrations give three user codes, one for each freeze case checked below.
        UserAccessRO frozen = UserServiceApplicationTest.register(userServiceFacade);
        UserAccessRO rejected = UserServiceApplicationTest.register(userServiceFacade);
        UserAccessRO unnamed = UserServiceApplicationTest.register(userServiceFacade);
        // Only two of the three users get a customer row, and that row supplies the name put into
        // the SMS parameters.
        FeatureFrozenQuotaFacadeTest.giveCustomer(jdbcTemplate, frozen.getUserCode(), "Han Meimei");
        FeatureFrozenQuotaFacadeTest.giveCustomer(jdbcTemplate, rejected.getUserCode(), "Li Lei");
        // a user with no customer row has no name for the message, and the pass goes on past it
        Long nameless = freeze(unnamed.getUserCode(), FrozenCodeEnum.FROZEN, -1000);
        // An end date 1000 ms before now makes the freeze already expired; the same user's second
        // freeze ends 86400000 ms (one day) ahead and must survive the pass.
        Long expired = freeze(frozen.getUserCode(), FrozenCodeEnum.FROZEN, -1000);
        Long live = freeze(frozen.getUserCode(), FrozenCodeEnum.FACE_RECONGNITION, 86400000);
        // An expired EVALUATE_REJECT freeze is lifted like the others but must not produce an SMS.
        Long reject = freeze(rejected.getUserCode(), FrozenCodeEnum.EVALUATE_REJECT, -1000);

        // The job runs once, synchronously, so every assert below sees its finished result.
        wired(new UnFrozenUserJOb()).execute(null);

        // Expired freezes are soft deleted, the nameless and reject ones included, while the
        // still-running face freeze keeps deleted false.
        assertTrue(userFrozenCodeMapDao.selectByPrimaryKey(nameless).getDeleted());
        assertTrue(userFrozenCodeMapDao.selectByPrimaryKey(expired).getDeleted());
        assertTrue(userFrozenCodeMapDao.selectByPrimaryKey(reject).getDeleted());
        assertEquals(false, userFrozenCodeMapDao.selectByPrimaryKey(live).getDeleted());
        // Each outbox line is mobile, template code and parameter map, separated by tabs; no line
        // may begin with the rejected user's mobile.
        List<String> outbox = Files.readAllLines(FeatureFrozenQuotaFacadeTest.standInData().resolve("sms-outbox.txt"));
        assertTrue(outbox.contains(frozen.getMobile() + "\tJYD_0005\t{name=Han Meimei}"), outbox.toString());
        assertTrue(outbox.stream().noneMatch(line -> line.startsWith(rejected.getMobile())));
    }

    @Test
    @Timeout(120)
    void billsPastTheirDateAreMarkedExpiredPageByPage() {
        // A nanoTime suffix keeps this run's bills apart from rows that earlier runs left.
        String userCode = "bill" + System.nanoTime();
        // 31 days back is older than the 30-day cut that the last check compares against.
        Date old = new Date(System.currentTimeMillis() - 31L * 86400000);
        List<UserCreditCardBillEntity> bills = new ArrayList<>();
        // The exact count of 1001 is checked below, so any old bill that a later page missed would
        // show up as unexpired.
        for (int i = 0; i < 1001; i++) {
            bills.add(bill(userCode, old));
        }
        // One bill dated now must stay unexpired.
        bills.add(bill(userCode, new Date()));
        userCreditCardBillMapper.batchInsert(bills);

        wired(new ExpiredCreditCardBillJob()).execute(null);

        assertEquals(1001, count(userCode, 1));
        assertEquals(1, count(userCode, 0));
        // All 1001 still have gmt_modified older than 30 days, so marking them expired must not
        // move that column forward.
        assertEquals(1001, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM user_credit_card_bill WHERE user_code = ? AND gmt_modified < NOW() - INTERVAL 30 DAY",
                Integer.class, userCode));
    }

    /**
     * Injects the context's beans into a job that Spring does not manage, and returns the same
     * object so the call chains into execute.
     */
    private <T> T wired(T job) {
        context.getAutowireCapableBeanFactory().autowireBean(job);
        return job;
    }

    /**
     * Inserts a freeze ending endsInMillis from now, where a negative value means it has already
     * ended, and returns the entity's id after the insert so the asserts can reload the row.
     */
    private Long freeze(String userCode, FrozenCodeEnum code, long endsInMillis) {
        UserFrozenCodeMapEntity entity = new UserFrozenCodeMapEntity();
        entity.setUserCode(userCode);
        entity.setFrozenCode(code.getCode());
        entity.setCategoryCode("cat");
        entity.setFrozenEndDate(new Date(System.currentTimeMillis() + endsInMillis));
        userFrozenCodeMapDao.insert(entity);
        return entity.getId();
    }

    /**
     * gmt_modified is set here because it is the date that the job and the final check compare.
     */
    private static UserCreditCardBillEntity bill(String userCode, Date gmtModified) {
        UserCreditCardBillEntity bill = new UserCreditCardBillEntity();
        bill.setUserCode(userCode);
        bill.setBankKey("CMB");
        bill.setGmtModified(gmtModified);
        return bill;
    }

    /**
     * Counts this user's bills whose expired flag equals the given value; the test uses 1 and 0.
     */
    private int count(String userCode, int expired) {
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM user_credit_card_bill WHERE user_code = ? AND expired = ?",
                Integer.class, userCode, expired);
    }
}
