/*
 * Exercises feature tags, freezes and quotas through their facades inside a running Spring Boot
 * context. Results are checked through the query facades and also directly through DAOs and
 * JdbcTemplate. Each test registers its own user. Tag definitions, customer rows and profile
 * packages are inserted straight into tables, so the quota evaluation tests can choose exactly
 * which package is missing. Private builders stamp user code, app code 1 and biz 1 on each
 * request; giveCustomer and standInData are public static and need no instance.
 */
package com.jalnoza.user.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.jalvivia.xjd.user.dao.UserFeatureTagDao;
import com.jalvivia.xjd.user.dao.UserFeatureTagMapDao;
import com.jalvivia.xjd.user.entity.UserFeatureTagEntity;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalnoza.user.enums.QuotaEnum;
import com.jalnoza.user.facade.feature.UserFeatureServiceFacade;
import com.jalnoza.user.facade.frozen.UserFrozenServiceFacade;
import com.jalnoza.user.facade.query.feature.UserFeatureQueryServiceFacade;
import com.jalnoza.user.facade.query.frozen.UserFrozenQueryServiceFacade;
import com.jalnoza.user.facade.query.quota.UserQuotaQueryServiceFacade;
import com.jalnoza.user.facade.quota.UserQuotaServiceFacade;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.feature.FeatureTagRO;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;
import com.jalnoza.user.ro.frozen.UserFrozenRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.query.UserStatusQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Feature tags, freezes and quotas go through their facade beans and come back from their query
 * facades; quota evaluation checks the packages, then passes two categories directly and sends
 * the others to the risk platform's stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class FeatureFrozenQuotaFacadeTest {

    @Autowired
    private UserServiceFacade userServiceFacade;
    @Autowired
    private UserFeatureServiceFacade featureFacade;
    @Autowired
    private UserFeatureQueryServiceFacade featureQueryFacade;
    @Autowired
    private UserFrozenServiceFacade frozenFacade;
    @Autowired
    private UserFrozenQueryServiceFacade frozenQueryFacade;
    @Autowired
    private UserQuotaServiceFacade quotaFacade;
    @Autowired
    private UserQuotaQueryServiceFacade quotaQueryFacade;
    /**
     * The DAOs define tags and count mapping rows without going through the facades.
     */
    @Autowired
    private UserFeatureTagDao userFeatureTagDao;
    @Autowired
    private UserFeatureTagMapDao userFeatureTagMapDao;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void featureTagsAreSavedListedAndRemoved() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        // The test relies on insert writing the generated id back into the entity, since every
        // later request refers to a.getId() and b.getId().
        UserFeatureTagEntity a = defineTag("a", 1);
        UserFeatureTagEntity b = defineTag("b", 2);
        // A null user code is enough to list every defined tag, since the definitions are not per
        // user.
        List<Long> defined = featureQueryFacade.queryAllFeatureTags(base(new BaseRO(), null)).getData()
                .stream().map(FeatureTagRO::getId).collect(Collectors.toList());
        // containsAll rather than equality, because the tag table may hold tags that earlier runs
        // defined.
        assertTrue(defined.containsAll(Lists.newArrayList(a.getId(), b.getId())));

        assertTrue(featureFacade.saveUserFeatureTags(tags(userCode, a)).getData());
        // a is held already: only b is added, and a list of held tags alone adds nothing
        assertTrue(featureFacade.saveUserFeatureTags(tags(userCode, a, b)).getData());
        assertTrue(featureFacade.saveUserFeatureTags(tags(userCode, a)).getData());
        // Counting through the map DAO confirms that repeating a did not add a second mapping row.
        assertEquals(2, userFeatureTagMapDao.getAllUserFeatureTags(userCode).size());
        List<UserFeatureTagRO> held = userTags(userCode);
        assertEquals(2, held.size());
        // The first held tag is expected to be a, carrying the name and type from its definition.
        assertEquals("a", held.get(0).getName());
        assertEquals(1, held.get(0).getType());

        // After a is removed, only b is left, still with type 2.
        assertTrue(featureFacade.removeUserFeatureTags(tags(userCode, a)).getData());
        held = userTags(userCode);
        assertEquals(1, held.size());
        assertEquals(b.getId(), held.get(0).getTagId());
        assertEquals(2, held.get(0).getType());
    }

    @Test
    void frozenUserIsListedWithItsCode() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        // The first freeze of the FROZEN code.
        assertTrue(frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.FROZEN, null)).getData());
        // a second freeze of the same code adds no row, one of another code does
        assertTrue(frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.FROZEN, null)).getData());
        assertTrue(frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.FACE_RECONGNITION, null)).getData());

        List<UserFrozenRO> frozens = frozenQueryFacade.queryUserFrozens(base(new UserStatusQueryRO(), userCode)).getData();
        assertEquals(2, frozens.size());
        // FROZEN comes first with its enum description. Its end lies beyond now plus 364 ×
        // 86,400,000 ms (31,449,600,000 ms), so its term is about a year or more.
        assertEquals(FrozenCodeEnum.FROZEN.getCode(), frozens.get(0).getCode());
        assertEquals(FrozenCodeEnum.FROZEN.getDesc(), frozens.get(0).getDesc());
        assertTrue(frozens.get(0).getFrozenEndDate().getTime() > System.currentTimeMillis() + 364L * 86400000);
    }

    @Test
    void rejectFreezesNeedACategoryAndLastTheirOwnTerm() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        // BORROW_REJECT without a category code is refused outright.
        assertEquals(UserStateCode.USER_FROZEN_NEED_APPOINT_CATEGORYCODE.getCode(),
                frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.BORROW_REJECT, null)).getCode());
        assertTrue(frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.EVALUATE_REJECT, "cat")).getData());
        // a reject of another code for the same category is a freeze of its own
        assertTrue(frozenFacade.frozenUser(frozen(userCode, FrozenCodeEnum.BORROW_REJECT, "cat")).getData());

        List<UserFrozenRO> frozens = frozenQueryFacade.queryUserFrozens(base(new UserStatusQueryRO(), userCode)).getData();
        assertEquals(2, frozens.size());
        // The reject freeze is picked by code, since the order of the two rows is not asserted.
        UserFrozenRO frozen = frozens.stream().filter(f -> f.getCode().equals(FrozenCodeEnum.BORROW_REJECT.getCode())).findFirst().get();
        assertEquals("cat", frozen.getCategoryCode());
        // Remaining milliseconds divided by 86,400,000 and rounded: a 14-day term, less the
        // seconds the test took, still rounds to 14.
        assertEquals(14, Math.round((frozen.getFrozenEndDate().getTime() - System.currentTimeMillis()) / 86400000d));
    }

    @Test
    void savedQuotaIsReadBack() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        assertTrue(quotaFacade.saveQuota(quota(userCode, "cat", QuotaEnum.PASS, 5000d)).isSuccess());

        UserQuotaRO quota = quotaQueryFacade.getQuota(quotaQuery(userCode, "cat")).getData();
        assertEquals(5000d, quota.getQuota());
        assertEquals(QuotaEnum.PASS.getType(), quota.getStatus());
        // A null category lists all of the user's quotas; only the one saved here exists.
        assertEquals(1, quotaQueryFacade.queryAllQuotaList(quotaQuery(userCode, null)).getData().size());
    }

    @Test
    void onlyPassedQuotasShowAndAPassedOneIsKept() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        // A rejected status is saved, yet getQuota returns null for it, since only passed quotas
        // are shown.
        assertTrue(quotaFacade.saveQuota(quota(userCode, "cat", QuotaEnum.CREDIT_SCORE_LACK, 0d)).isSuccess());
        assertNull(quotaQueryFacade.getQuota(quotaQuery(userCode, "cat")).getData());

        // the rejected row is updated in place, and a passed quota can no longer be replaced
        assertTrue(quotaFacade.saveQuota(quota(userCode, "cat", QuotaEnum.PASS, 3000d)).isSuccess());
        assertEquals(UserStateCode.USER_HAS_APPOINT_CATEGORY_QUOTA.getCode(),
                quotaFacade.saveQuota(quota(userCode, "cat", QuotaEnum.PASS, 9000d)).getCode());
        assertEquals(3000d, quotaQueryFacade.getQuota(quotaQuery(userCode, "cat")).getData().getQuota());
        // One row remains for the user, so the PASS save updated the rejected row instead of
        // adding one.
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM user_quota WHERE user_code = ?", Integer.class, userCode));
    }

    @Test
    void evaluateRefusesMissingPackagesThenPassesItsOwnCategoriesDirectly() {
        String userCode = UserServiceApplicationTest.register(userServiceFacade).getUserCode();
        // A fresh user has no base package, which is the first thing evaluation checks.
        assertEquals(UserStateCode.USER_BASE_NOT_EXISTS.getCode(), quotaFacade.evaluateQuota(quotaQuery(userCode, "sdzzall")).getCode());
        completePackages(userCode);
        // The packages are checked in order: base, then bank, then carrier. Each step removes one
        // gap and expects the next refusal.
        jdbcTemplate.update("DELETE FROM user_auth_bank WHERE user_code = ?", userCode);
        assertEquals(UserStateCode.USER_AUTH_BANK_NOT_EXISTS.getCode(), quotaFacade.evaluateQuota(quotaQuery(userCode, "sdzzall")).getCode());
        jdbcTemplate.update("INSERT INTO user_auth_bank (user_code, card_no, status, is_default) VALUES (?, '6222', 1, 1)", userCode);
        assertEquals(UserStateCode.USER_CARRIER_NOT_EXISTS.getCode(), quotaFacade.evaluateQuota(quotaQuery(userCode, "sdzzall")).getCode());
        authorizeCarrier(userCode);

        // With every package in place, this category is passed directly and a PASS quota is
        // stored.
        assertTrue(quotaFacade.evaluateQuota(quotaQuery(userCode, "sdzzall")).getData());
        assertEquals(QuotaEnum.PASS.getType(), quotaQueryFacade.getQuota(quotaQuery(userCode, "sdzzall")).getData().getStatus());
        // Evaluating again is refused, because a quota for the category now exists.
        assertEquals(UserStateCode.USER_HAS_APPOINT_CATEGORY_QUOTA.getCode(), quotaFacade.evaluateQuota(quotaQuery(userCode, "sdzzall")).getCode());
    }

    @Test
    void evaluateSendsOtherCategoriesToTheRiskPlatform() throws Exception {
        UserAccessRO user = UserServiceApplicationTest.register(userServiceFacade);
        String userCode = user.getUserCode();
        completePackages(userCode);
        authorizeCarrier(userCode);

        // Evaluation reports success, but no quota is stored locally; the request is written to a
        // file instead.
        assertTrue(quotaFacade.evaluateQuota(quotaQuery(userCode, "jyd")).getData());
        assertNull(quotaQueryFacade.getQuota(quotaQuery(userCode, "jyd")).getData());
        Path requests = standInData().resolve("risk-quota-requests.txt");
        // The expected line is tab-separated: user code, registered mobile, the customer name and
        // identity number from giveCustomer, then a constant.
        assertTrue(Files.readAllLines(requests).contains(
                userCode + "\t" + user.getMobile() + "\tLi Lei\t110101199001011234\tYOUQIAN_APP"));
    }

    /** Gives the user a customer (real name) row, as the real-name auth stores it. */
    public static void giveCustomer(JdbcTemplate jdbc, String userCode, String name) {
        // The customer code is "C" plus the user code, with a fixed identity number and the app
        // code as the string '1'.
        jdbc.update("INSERT INTO user (customer_code, name, identity_no, app_code, biz) VALUES (?, ?, ?, '1', 1)",
                "C" + userCode, name, "110101199001011234");
        // Links the access row to the customer just inserted; without this link the user has no
        // real name.
        jdbc.update("UPDATE user_access SET customer_code = ? WHERE user_code = ?", "C" + userCode, userCode);
    }

    /** The stand-in server's data folder, as the scripts start it. */
    public static Path standInData() {
        // A relative path, resolved against the JVM's working directory, pointing to the target
        // folder one level up.
        return Path.of("../target/stand-in");
    }

    /** Base, auth (all but the carrier) and social packages, complete. */
    private void completePackages(String userCode) {
        // The customer is given first, since the inserts below only fill the profile tables.
        giveCustomer(jdbcTemplate, userCode, "Li Lei");
        // Each statement takes only the user code. The bank row inserted here is the one the
        // evaluation test later deletes.
        for (String sql : new String[] {
                "INSERT INTO user_base (user_code, education, married_status) VALUES (?, 1, 1)",
                "INSERT INTO user_base_resident (user_code, address, province_id, city_id, duration) VALUES (?, 'addr', 1, 1, 1)",
                "INSERT INTO user_base_contact (user_code) VALUES (?)",
                "INSERT INTO user_base_work (user_code, company_name, career_type, salary) VALUES (?, 'co', 1, 1)",
                "INSERT INTO user_auth_bank (user_code, card_no, status, is_default) VALUES (?, '6222', 1, 1)",
                "INSERT INTO user_contact_emergency (user_code, family_mobile, friend_mobile) VALUES (?, '1', '2')",
                "INSERT INTO user_contact_address_book (user_code, contact_url) VALUES (?, 'url')"}) {
            jdbcTemplate.update(sql, userCode);
        }
    }

    private void authorizeCarrier(String userCode) {
        // Stores a CARRIER auth row with status 1 and empty JSON data, in place of a full submit
        // and confirm.
        jdbcTemplate.update("INSERT INTO user_auth_data (user_code, type, status, data) VALUES (?, ?, 1, '{}')",
                userCode, CreditAuthTypeEnum.CARRIER.getType());
    }

    /**
     * Writes the definition through the DAO with app code "1" and biz 1, the same values base sets
     * on requests.
     */
    private UserFeatureTagEntity defineTag(String name, int type) {
        UserFeatureTagEntity tag = new UserFeatureTagEntity();
        tag.setName(name);
        tag.setType(type);
        tag.setAppCode("1");
        tag.setBiz(1);
        userFeatureTagDao.insert(tag);
        return tag;
    }

    /**
     * Builds one request per tag passed in; passing no tags gives an empty list.
     */
    private List<UserFeatureTagRO> tags(String userCode, UserFeatureTagEntity... defined) {
        List<UserFeatureTagRO> tags = Lists.newArrayList();
        for (UserFeatureTagEntity d : defined) {
            UserFeatureTagRO tag = base(new UserFeatureTagRO(), userCode);
            tag.setTagId(d.getId());
            tags.add(tag);
        }
        return tags;
    }

    private List<UserFeatureTagRO> userTags(String userCode) {
        return featureQueryFacade.queryUserFeatureTags(base(new UserBaseQueryRO(), userCode)).getData();
    }

    /**
     * A null category code is allowed here, so that the reject freezes that require one can be
     * tested.
     */
    private static UserFrozenRO frozen(String userCode, FrozenCodeEnum code, String categoryCode) {
        UserFrozenRO frozen = base(new UserFrozenRO(), userCode);
        frozen.setCode(code.getCode());
        frozen.setCategoryCode(categoryCode);
        return frozen;
    }

    /**
     * status takes the QuotaEnum's type, and amount is boxed as a Double.
     */
    private static UserQuotaRO quota(String userCode, String categoryCode, QuotaEnum status, Double amount) {
        UserQuotaRO quota = base(new UserQuotaRO(), userCode);
        quota.setCategoryCode(categoryCode);
        quota.setStatus(status.getType());
        quota.setQuota(amount);
        return quota;
    }

    private static UserQuotaQueryRO quotaQuery(String userCode, String categoryCode) {
        UserQuotaQueryRO query = base(new UserQuotaQueryRO(), userCode);
        query.setCategoryCode(categoryCode);
        return query;
    }

    /**
     * The same stamping as ro in the credit-auth test: user code, app code 1, biz 1, returning the
     * same instance.
     */
    private static <T extends BaseRO> T base(T ro, String userCode) {
        ro.setUserCode(userCode);
        ro.setAppCode(1);
        ro.setBiz(1);
        return ro;
    }
}
