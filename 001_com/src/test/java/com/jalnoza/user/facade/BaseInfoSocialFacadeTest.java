/*
 * Saves each base-info part (base, contact, resident, work) and each social part (address book,
 * emergency contact) through the facade beans for a freshly registered user. Each part is read
 * back through the matching query facade and compared by its fastjson serialization. The builders
 * fill every field with fixed values. One test saves twice and counts rows per user in SQL, and
 * another nulls one field per part to check isComplete. A user with nothing saved gets the user
 * code with every part null.
 */
package com.jalnoza.user.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.api.Response;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.facade.base.UserBaseInfoServiceFacade;
import com.jalnoza.user.facade.query.base.UserBaseInfoQueryServiceFacade;
import com.jalnoza.user.facade.query.social.UserSocialQueryServiceFacade;
import com.jalnoza.user.facade.social.UserSocialServiceFacade;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.base.UserBaseRO;
import com.jalnoza.user.ro.base.UserContactRO;
import com.jalnoza.user.ro.base.UserResidentRO;
import com.jalnoza.user.ro.base.UserWorkRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.social.UserContactAddressBookRO;
import com.jalnoza.user.ro.social.UserContactEmergencyRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Base info and social data saved through the facade beans come back whole from the query facades;
 * a second save updates the stored row, and the returned parts report their completeness.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseInfoSocialFacadeTest {

    @Autowired
    private UserServiceFacade userServiceFacade;

    @Autowired
    private UserBaseInfoServiceFacade baseFacade;

    @Autowired
    private UserBaseInfoQueryServiceFacade baseQueryFacade;

    @Autowired
    private UserSocialServiceFacade socialFacade;

    @Autowired
    private UserSocialQueryServiceFacade socialQueryFacade;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void saveUserBaseComesBackWhole() {
        UserBaseRO base = base(register());
        // getData is the facade's Boolean answer and must be true for a stored part.
        assertTrue(baseFacade.saveUserBase(base).getData());
        assertWhole(base, baseInfo(base.getUserCode()).getUserBase());
    }

    @Test
    void saveUserContactComesBackWhole() {
        UserContactRO contact = contact(register());
        assertTrue(baseFacade.saveUserContact(contact).getData());
        assertWhole(contact, baseInfo(contact.getUserCode()).getUserContact());
    }

    @Test
    void saveUserResidentComesBackWhole() {
        UserResidentRO resident = resident(register());
        assertTrue(baseFacade.saveUserResident(resident).getData());
        assertWhole(resident, baseInfo(resident.getUserCode()).getUserResident());
    }

    @Test
    void saveUserWorkComesBackWhole() {
        UserWorkRO work = work(register());
        assertTrue(baseFacade.saveUserWork(work).getData());
        assertWhole(work, baseInfo(work.getUserCode()).getUserWork());
    }

    @Test
    void getUserBaseInfoOfAUserWithNothingSavedHasNoParts() {
        // Registration alone writes none of these parts.
        String userCode = register();
        UserBaseInfoRO info = baseInfo(userCode);
        assertEquals(userCode, info.getUserCode());
        assertNull(info.getUserBase());
        assertNull(info.getUserContact());
        assertNull(info.getUserResident());
        assertNull(info.getUserWork());
    }

    @Test
    void saveUserContactAddressBookComesBackWhole() {
        UserContactAddressBookRO book = addressBook(register());
        assertTrue(socialFacade.saveUserContactAddressBook(book).getData());
        assertWhole(book, social(book.getUserCode()).getUserContactAddressBook());
    }

    @Test
    void saveUserContactEmergencyComesBackWhole() {
        UserContactEmergencyRO emergency = emergency(register());
        assertTrue(socialFacade.saveUserContactEmergency(emergency).getData());
        assertWhole(emergency, social(emergency.getUserCode()).getUserContactEmergency());
    }

    @Test
    void getUserSocialOfAUserWithNothingSavedHasNoParts() {
        String userCode = register();
        UserSocialRO social = social(userCode);
        assertEquals(userCode, social.getUserCode());
        assertNull(social.getUserContactAddressBook());
        assertNull(social.getUserContactEmergency());
    }

    @Test
    void aSecondSaveUpdatesTheStoredRowInsteadOfAddingOne() {
        // All parts belong to one user, so the row counts below concern only that user code.
        String userCode = register();
        UserBaseRO base = base(userCode);
        UserContactRO contact = contact(userCode);
        UserResidentRO resident = resident(userCode);
        UserWorkRO work = work(userCode);
        UserContactEmergencyRO emergency = emergency(userCode);
        // Each round changes one field in every part, so the second save shows in the data read
        // back as well as in the counts.
        for (String name : new String[] {"first", "second"}) {
            base.setNickName(name);
            contact.setEmail(name + "@example.com");
            resident.setAddress(name + " street");
            work.setCompanyName(name + " company");
            emergency.setFriendName(name);
            baseFacade.saveUserBase(base);
            baseFacade.saveUserContact(contact);
            baseFacade.saveUserResident(resident);
            baseFacade.saveUserWork(work);
            socialFacade.saveUserContactEmergency(emergency);
        }
        for (String table : new String[] {"user_base", "user_base_contact", "user_base_resident", "user_base_work", "user_contact_emergency"}) {
            // The query facades return one record per part, so only a direct count shows whether a
            // second row was added; the table name is the failure message.
            assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE user_code = ?", Integer.class, userCode), table);
        }
        // After the loop the RO objects hold the "second" values, which every stored part must now
        // match.
        UserBaseInfoRO info = baseInfo(userCode);
        assertWhole(base, info.getUserBase());
        assertWhole(contact, info.getUserContact());
        assertWhole(resident, info.getUserResident());
        assertWhole(work, info.getUserWork());
        assertWhole(emergency, social(userCode).getUserContactEmergency());
    }

    @Test
    void returnedPartsReportWhetherTheirRequiredFieldsAreFilled() {
        String userCode = register();
        UserBaseRO base = base(userCode);
        // One field is left null in each part: married status, duration, salary and friend mobile.
        base.setMarriedStatus(null);
        UserResidentRO resident = resident(userCode);
        resident.setDuration(null);
        UserWorkRO work = work(userCode);
        work.setSalary(null);
        UserContactEmergencyRO emergency = emergency(userCode);
        emergency.setFriendMobile(null);
        baseFacade.saveUserBase(base);
        // The contact carries nothing beyond userCode, appCode and biz yet is reported complete,
        // so none of its own fields is required for completeness.
        baseFacade.saveUserContact(of(new UserContactRO(), userCode));
        baseFacade.saveUserResident(resident);
        baseFacade.saveUserWork(work);
        socialFacade.saveUserContactEmergency(emergency);

        UserBaseInfoRO info = baseInfo(userCode);
        assertFalse(info.getUserBase().isComplete());
        assertFalse(info.getUserResident().isComplete());
        assertFalse(info.getUserWork().isComplete());
        assertTrue(info.getUserContact().isComplete());
        assertFalse(social(userCode).getUserContactEmergency().isComplete());

        // Saving the full builders over the same user updates the rows, after which every part
        // reports complete; the address book is saved only now, with its URL set.
        baseFacade.saveUserBase(base(userCode));
        baseFacade.saveUserResident(resident(userCode));
        baseFacade.saveUserWork(work(userCode));
        socialFacade.saveUserContactEmergency(emergency(userCode));
        socialFacade.saveUserContactAddressBook(addressBook(userCode));
        info = baseInfo(userCode);
        assertTrue(info.getUserBase().isComplete());
        assertTrue(info.getUserResident().isComplete());
        assertTrue(info.getUserWork().isComplete());
        UserSocialRO social = social(userCode);
        assertTrue(social.getUserContactEmergency().isComplete());
        assertTrue(social.getUserContactAddressBook().isComplete());
    }

    private String register() {
        return UserServiceApplicationTest.register(userServiceFacade).getUserCode();
    }

    private UserBaseInfoRO baseInfo(String userCode) {
        // The query needs the same userCode, appCode and biz as the saves, which of supplies.
        Response<UserBaseInfoRO> response = baseQueryFacade.getUserBaseInfo(of(new UserBaseQueryRO(), userCode));
        assertTrue(response.isSuccess(), response.getMsg());
        return response.getData();
    }

    private UserSocialRO social(String userCode) {
        Response<UserSocialRO> response = socialQueryFacade.getUserSocial(of(new UserBaseQueryRO(), userCode));
        assertTrue(response.isSuccess(), response.getMsg());
        return response.getData();
    }

    /** The returned part, given the request's appCode and biz, serializes as the saved one did. */
    private static void assertWhole(BaseRO saved, BaseRO returned) {
        // appCode and biz are copied onto the returned object first, leaving every other field to
        // the comparison; because whole JSON strings are compared, any field that is dropped or
        // stored in another form fails the test.
        returned.setAppCode(saved.getAppCode());
        returned.setBiz(saved.getBiz());
        assertEquals(JSON.toJSONString(saved), JSON.toJSONString(returned));
    }

    /**
     * Fills the three BaseRO fields every request here needs and returns the same object typed as
     * its subclass, so the builders can start from it.
     */
    private static <T extends BaseRO> T of(T ro, String userCode) {
        ro.setUserCode(userCode);
        ro.setAppCode(1);
        ro.setBiz(1);
        return ro;
    }

    /**
     * Fixed values for every field, so a read-back can be compared exactly.
     */
    private static UserBaseRO base(String userCode) {
        UserBaseRO base = of(new UserBaseRO(), userCode);
        base.setAge(30);
        base.setAvatar("http://img/avatar.png");
        base.setNickName("nick");
        base.setBirthday(new Date(631152000000L));
        base.setGender(1);
        base.setEducation(2);
        base.setMarriedStatus(3);
        base.setProcreatedStatus(4);
        return base;
    }

    private static UserContactRO contact(String userCode) {
        UserContactRO contact = of(new UserContactRO(), userCode);
        contact.setWeixin("wx");
        contact.setSina("sina");
        contact.setQq("10001");
        contact.setMobile("13800000000");
        contact.setEmail("a@example.com");
        return contact;
    }

    private static UserResidentRO resident(String userCode) {
        UserResidentRO resident = of(new UserResidentRO(), userCode);
        resident.setAddress("1 Home Road");
        resident.setProvince("Zhejiang");
        resident.setProvinceId(33);
        resident.setCity("Hangzhou");
        resident.setCityId(3301);
        resident.setDuration(2);
        return resident;
    }

    private static UserWorkRO work(String userCode) {
        UserWorkRO work = of(new UserWorkRO(), userCode);
        work.setAddress("2 Office Road");
        work.setCareerType(1);
        work.setPosition("engineer");
        work.setCity("Shanghai");
        work.setCityId(3101);
        work.setCompanyName("company");
        work.setPayDay(15);
        work.setPhone("021-1234567");
        work.setProvince("Shanghai");
        work.setProvinceId(31);
        work.setSalary(3);
        return work;
    }

    private static UserContactAddressBookRO addressBook(String userCode) {
        UserContactAddressBookRO book = of(new UserContactAddressBookRO(), userCode);
        // The URL embeds the user code, so each user's address book differs.
        book.setContactUrl("http://oss/book-" + userCode);
        return book;
    }

    private static UserContactEmergencyRO emergency(String userCode) {
        UserContactEmergencyRO emergency = of(new UserContactEmergencyRO(), userCode);
        emergency.setFamilyName("Mother");
        emergency.setFamilyType(1);
        emergency.setFamilyContactName("mum");
        emergency.setFamilyMobile("13900000001");
        emergency.setFriendName("Friend");
        emergency.setFriendType(2);
        emergency.setFriendContactName("pal");
        emergency.setFriendMobile("13900000002");
        return emergency;
    }
}
