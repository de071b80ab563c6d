package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.xjd.user.client.UserFrozenService;
import com.jalvivia.xjd.user.client.response.UserFrozen;
import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The freezes in force on a user, from the frozen-code map (UserFrozenCodeMapDao).
 */
@Service("userFrozenService")
public class UserFrozenServiceImpl implements UserFrozenService {

    @Autowired
    private UserFrozenCodeMapDao userFrozenCodeMapDao;

    /**
     * The user's live freezes (not deleted, ending after now); an empty list when there are none.
     */
    @Override
    public List<UserFrozen> getFrozenCode(String userCode) {
        List<UserFrozen> frozenList = new ArrayList<>();
        for (UserFrozenCodeMapEntity entity : userFrozenCodeMapDao.selectUserFrozenCodeMapByUserCode(userCode)) {
            UserFrozen userFrozen = new UserFrozen();
            BeanUtils.copyProperties(entity, userFrozen);
            frozenList.add(userFrozen);
        }
        return frozenList;
    }
}
