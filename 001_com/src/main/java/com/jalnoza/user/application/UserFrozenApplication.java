/*
 * Records freezes on a user and answers whether a user holds a freeze of a given code and
 * category. frozenUser loads the stored freezes and builds one new record whose end date depends
 * on its code. It stores that record with status ADD, or with DEFAULT when a matching freeze
 * already exists. isFrozen reuses load and matches on code and, when one is given, category.
 */
package com.jalnoza.user.application;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserFrozenFactory;
import com.jalnoza.user.domain.model.UserFrozenModel;
import com.jalnoza.user.domain.model.frozen.UserFrozen;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.frozen.UserFrozenRO;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFrozenApplication {
    private static final Log LOGGER = LogFactory.getLog(UserFrozenApplication.class);
    @Autowired
    private UserFrozenFactory userFrozenFactory;

    public Response<Boolean> frozenUser(UserFrozenRO userFrozen){
        // Reject codes need a category. The code must be non-null, since getCode().equals is
        // called here or in packModel.
        if(null==userFrozen.getCategoryCode()&&(userFrozen.getCode().equals(FrozenCodeEnum.BORROW_REJECT.getCode())||userFrozen.getCode().equals(FrozenCodeEnum.EVALUATE_REJECT.getCode()))){
            return Response.error(UserStateCode.USER_FROZEN_NEED_APPOINT_CATEGORYCODE);
        }
        UserFrozenModel model=new UserFrozenModel();
        model.setUserCode(userFrozen.getUserCode());
        userFrozenFactory.load(model);

        List<UserFrozen> frozens = model.getFrozens();
        UserFrozen newFrozen = packModel(userFrozen);
        UserFrozenModel newUm=new UserFrozenModel();
//        若之前无冻结痕迹，则新增。
        if(CollectionUtils.isEmpty(frozens)){
            newFrozen.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else{
            // Both branches start at ADD; the loop below only lowers it to DEFAULT.
            newFrozen.setItemStatus(UserModelItemStatusEnum.ADD.getType());
//               之前存在同样类型的冻结，则新记录置为default，不再新增
            for (UserFrozen f : model.getFrozens()) {
                // The code is tested first, so a category is read only from reject records of the
                // new code, and such records must carry one.
                if(f.getCode().equals(newFrozen.getCode())&&(f.getCode().equals(FrozenCodeEnum.EVALUATE_REJECT.getCode())||f.getCode().equals(FrozenCodeEnum.BORROW_REJECT.getCode()))&&f.getCategoryCode().equals(newFrozen.getCategoryCode())){
                    newFrozen.setItemStatus(UserModelItemStatusEnum.DEFAULT.getType());
                }
                // For FROZEN and FACE_RECONGNITION any earlier record with the same code is
                // enough, whatever its category.
                if(f.getCode().equals(newFrozen.getCode())&&(f.getCode().equals(FrozenCodeEnum.FROZEN.getCode())||
                        f.getCode().equals(FrozenCodeEnum.FACE_RECONGNITION.getCode()))){
                    newFrozen.setItemStatus(UserModelItemStatusEnum.DEFAULT.getType());
                }
            }
        }
        // Only the new record goes to store; earlier freezes are not placed in newUm.
        newUm.setFrozens(Lists.newArrayList(newFrozen));
        userFrozenFactory.store(newUm);
        return Response.ok(true);
    }

    private UserFrozen packModel(UserFrozenRO userFrozen) {
        UserFrozen frozen=new UserFrozen();
        frozen.setUserCode(userFrozen.getUserCode());
        frozen.setCategoryCode(userFrozen.getCategoryCode());
        frozen.setCode(userFrozen.getCode());
        frozen.setDesc(userFrozen.getDesc());
        // Days by code: BORROW_REJECT 14, FACE_RECONGNITION 7, EVALUATE_REJECT 30, anything else
        // 365.
        Integer frozenDays=0;
        if(userFrozen.getCode().equals(FrozenCodeEnum.BORROW_REJECT.getCode())){
            frozenDays=14;
        }else if(userFrozen.getCode().equals(FrozenCodeEnum.FACE_RECONGNITION.getCode())){
            frozenDays=7;
        }else if(userFrozen.getCode().equals(FrozenCodeEnum.EVALUATE_REJECT.getCode())){
            frozenDays=30;
        }else {
//                默认一年
            frozenDays=365;
        }
        Calendar calendar=Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls into later months and keeps the current time of day; e.g.
        // 14 days from the 25th of a 30-day month gives the 9th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH,frozenDays);
        frozen.setFrozenEndDate(calendar.getTime());
        return frozen;
    }

    public Response<List<UserFrozenRO>> load(String userCode) {
        UserFrozenModel userFrozenModel=new UserFrozenModel();
        userFrozenModel.setUserCode(userCode);
        userFrozenFactory.load(userFrozenModel);

        //        若无，则返回空-无数据
        if(CollectionUtils.isEmpty(userFrozenModel.getFrozens())){
            // Data is never null: an empty list stands for no freezes.
            return Response.ok(Lists.newArrayList());
        }

        List<UserFrozenRO> frozenROS=Lists.newArrayList();
        for (UserFrozen uf :
                userFrozenModel.getFrozens()) {
            UserFrozenRO userFrozen = new UserFrozenRO();
            BeanUtils.copyProperties(uf, userFrozen);
            frozenROS.add(userFrozen);
        }
        return Response.ok(frozenROS);
    }

    public Response<Boolean> isFrozen(String userCode,FrozenCodeEnum frozenCode,String categoryCode) {
        Response<List<UserFrozenRO>> frozenResponse = load(userCode);
        if(!frozenResponse.isSuccess()){
            return Response.ok(false);
        }
        List<UserFrozenRO> appointFrozens=Lists.newArrayList();
        List<UserFrozenRO> frozens = frozenResponse.getData();
        for (UserFrozenRO frozen:frozens
             ) {
            // With no category, any record of the code matches; with one, both code and category
            // must match. Only code and category are compared, not frozenEndDate, and frozenCode
            // must be non-null once any record exists.
            if(null==categoryCode&&frozenCode.getCode().equals(frozen.getCode())){
                appointFrozens.add(frozen);
            }
            if(null!=categoryCode&& categoryCode.equals(frozen.getCategoryCode())&&frozenCode.getCode().equals(frozen.getCode())){
                appointFrozens.add(frozen);
            }
        }
        if(CollectionUtils.isNotEmpty(appointFrozens)){
            return Response.ok(true);
        }else {
            return Response.ok(false);
        }


    }
}
