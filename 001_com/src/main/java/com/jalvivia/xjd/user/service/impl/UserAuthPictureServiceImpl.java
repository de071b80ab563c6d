/*
 * Manages face-recognition auth records per user code and recognition type, and the failure
 * history kept through FaceRecognitionService. Records are looked up by user code and type. Adding
 * or rejecting marks the found row deleted, stamps a delete time in epoch seconds and saves it
 * with updateByPrimaryKey rather than removing it. Adding then inserts a fresh row, updating
 * patches only the fields the request supplies, and passing sets the passed flag to 1. Rejecting
 * also builds a history entry from the stored image URLs and the reason enum and records it
 * through the same path as a reported failure.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthPictureService;
import com.jalvivia.xjd.user.client.enums.FaceFailReasonTypeEnum;
import com.jalvivia.xjd.user.client.enums.FaceRecognitionTypeEnum;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognitionHistory;
import com.jalvivia.xjd.user.common.enums.UserErrorCodeEnum;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionDao;
import com.jalvivia.xjd.user.dao.UserAuthPictureDao;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionEntity;
import com.jalvivia.xjd.user.service.FaceRecognitionService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userAuthPictureService")
public class UserAuthPictureServiceImpl implements UserAuthPictureService {

    @Autowired
    UserAuthPictureDao userAuthPictureDao;

    @Autowired
    UserAuthFaceRecognitionDao userAuthFaceRecognitionDao;

    @Autowired
    FaceRecognitionService faceRecognitionService;

    @Transactional
    public Response<Boolean> addFaceRecognitionAuth(UserAuthFaceRecognition userAuthFaceRecognition, FaceRecognitionTypeEnum faceRecognitionTypeEnum) {
        // Replaces the current record for this user and type: the old row is soft-deleted here and
        // a new one is inserted below, inside one transaction.
        UserAuthFaceRecognitionEntity userAuthFaceRecognitionEntity = userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCodeAndType(userAuthFaceRecognition.getUserCode(), faceRecognitionTypeEnum.getType());
        if (userAuthFaceRecognitionEntity != null) {
            userAuthFaceRecognitionEntity.setDeleted(true);
            // Delete time is epoch seconds, so 1700000000123 ms is stored as 1700000000.
            userAuthFaceRecognitionEntity.setDeleteTime(System.currentTimeMillis() / 1000L);
            userAuthFaceRecognitionDao.updateByPrimaryKey(userAuthFaceRecognitionEntity);
        }
        // The variable is reused for a new entity, so the soft-deleted row is not touched again.
        userAuthFaceRecognitionEntity = new UserAuthFaceRecognitionEntity();
        BeanUtils.copyProperties(userAuthFaceRecognition, userAuthFaceRecognitionEntity);
        // isBlank treats null, "" and whitespace alike, so a bizNo of "  " falls back to the user
        // code.
        String bizNo = StringUtils.isBlank(userAuthFaceRecognition.getBizNo()) ? userAuthFaceRecognition.getUserCode() : userAuthFaceRecognition.getBizNo();
        // Type comes from the enum argument and overrides any type copied from the request.
        userAuthFaceRecognitionEntity.setType(faceRecognitionTypeEnum.getType());
        userAuthFaceRecognitionEntity.setBizNo(bizNo);
        userAuthFaceRecognitionDao.insert(userAuthFaceRecognitionEntity);

        return Response.ok().putData(true);
    }


    public Response<Boolean> faceRecognitionAuthSuccess(UserAuthFaceRecognition userAuthFaceRecognition, FaceRecognitionTypeEnum faceRecognitionTypeEnum) {
        // The recording work is done by FaceRecognitionService.add; this method only wraps the
        // result as true.
        faceRecognitionService.add(userAuthFaceRecognition, faceRecognitionTypeEnum);
        return Response.ok().putData(true);
    }

    public Response<Boolean> faceRecognitionAuthFailed(UserAuthFaceRecognitionHistory userAuthFaceRecognitionHistory) {
        faceRecognitionService.addFiledHistory(userAuthFaceRecognitionHistory);
        // Returns ok() without data, unlike the success path, which attaches true.
        return Response.ok();
    }

    public Response<Boolean> updateFaceRecognition(UserAuthFaceRecognition userAuthFaceRecognition, FaceRecognitionTypeEnum faceRecognitionTypeEnum) {
        UserAuthFaceRecognitionEntity userAuthFaceRecognitionEntity =
                userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCodeAndType(userAuthFaceRecognition.getUserCode(), faceRecognitionTypeEnum.getType());
        if (userAuthFaceRecognitionEntity == null) {
            // No record for this user and type gives a plain error with no specific code.
            return Response.error();
        } else {
            // Partial update: each field overwrites the stored value only when the request
            // supplies it, so an omitted field keeps what is stored.
            if (com.jalvivia.common.utils.StringUtils.isNotEmpty(userAuthFaceRecognition.getBizNo()))
                userAuthFaceRecognitionEntity.setBizNo(userAuthFaceRecognition.getBizNo());
            if (userAuthFaceRecognition.getPassed() != null)
                userAuthFaceRecognitionEntity.setPassed(userAuthFaceRecognition.getPassed());
            if (com.jalvivia.common.utils.StringUtils.isNotEmpty(userAuthFaceRecognition.getFrontUrl()))
                userAuthFaceRecognitionEntity.setFrontUrl(userAuthFaceRecognition.getFrontUrl());
            if (com.jalvivia.common.utils.StringUtils.isNotEmpty(userAuthFaceRecognition.getBackUrl()))
                userAuthFaceRecognitionEntity.setBackUrl(userAuthFaceRecognition.getBackUrl());
            if (userAuthFaceRecognition.getDetailId() != null)
                userAuthFaceRecognitionEntity.setDetailId(userAuthFaceRecognition.getDetailId());
            // All patched fields are written in a single update of the existing row.
            userAuthFaceRecognitionDao.updateByPrimaryKey(userAuthFaceRecognitionEntity);
            return Response.ok().putData(true);
        }
    }

    public Response<UserAuthFaceRecognition> getFaceRecognitionByUserCodeAndType(String userCode, FaceRecognitionTypeEnum faceRecognitionTypeEnum) {
        UserAuthFaceRecognitionEntity userAuthFaceRecognitionEntity = userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCodeAndType(userCode, faceRecognitionTypeEnum.getType());
        if (userAuthFaceRecognitionEntity == null) {
            // Absence is reported as success with null data, not as an error.
            return Response.ok().putData(null);
        } else {
            UserAuthFaceRecognition userAuthFaceRecognition = new UserAuthFaceRecognition();
            // Copies every property whose name matches from the entity into the response object.
            BeanUtils.copyProperties(userAuthFaceRecognitionEntity, userAuthFaceRecognition);
            return Response.ok().putData(userAuthFaceRecognition);
        }
    }

    public Response<List<UserAuthFaceRecognition>> getFaceRecognitionByUserCode(String userCode) {
        List<UserAuthFaceRecognition> userAuthFaceRecognitionList = faceRecognitionService.getUserAuthFaceRecognitionByUserCode(userCode);
        return Response.ok().putData(userAuthFaceRecognitionList);
    }

    public Response<List<UserAuthFaceRecognitionHistory>> getFaceRecognitionHistoryListByUserCodeAndTypes(String userCode, List<FaceFailReasonTypeEnum> faceFailReasonTypeEnumList) {
        // Enum values are converted to their integer types in list order, the form the history
        // service queries by.
        List<Integer> reasonList = new ArrayList<>();
        for (FaceFailReasonTypeEnum faceFailReasonTypeEnum : faceFailReasonTypeEnumList) {
            reasonList.add(faceFailReasonTypeEnum.getType());
        }
        List<UserAuthFaceRecognitionHistory> userAuthFaceRecognitionHistoryList = faceRecognitionService.getUserAuthFaceRecognitionHistoryByUserCodeAndType(userCode, reasonList);
        return Response.ok().putData(userAuthFaceRecognitionHistoryList);
    }

    /**
     * Ids and reason types are passed together, so the service receives both filters.
     */
    public Response<Boolean> deleteFaceRecognitionHistoriesByIdsAndTypes(List<Long> ids, List<FaceFailReasonTypeEnum> faceFailReasonTypeEnumList) {
        List<Integer> reasonList = new ArrayList<>();
        for (FaceFailReasonTypeEnum faceFailReasonTypeEnum : faceFailReasonTypeEnumList) {
            reasonList.add(faceFailReasonTypeEnum.getType());
        }
        faceRecognitionService.deleteFaceRecognitionHistoriesByIdsAndTypes(ids, reasonList);
        return Response.ok();
    }

    public Response<Boolean> auditFaceRecognitionPass(String userCode, FaceRecognitionTypeEnum faceRecognitionTypeEnum) {
        UserAuthFaceRecognitionEntity entity = userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCodeAndType(userCode, faceRecognitionTypeEnum.getType());
        if (entity == null) {
            return Response.error(UserErrorCodeEnum.PICTURE_NOT_EXIST);
        } else {
            // Passing only sets the flag to 1; the other fields and the deleted state are left
            // unchanged.
            entity.setPassed(1);

            userAuthFaceRecognitionDao.updateByPrimaryKey(entity);
            return Response.ok();
        }
    }

    public Response<Boolean> auditFaceRecognitionReject(String userCode, FaceRecognitionTypeEnum faceRecognitionTypeEnum, FaceFailReasonTypeEnum reason) {
        UserAuthFaceRecognitionEntity entity = userAuthFaceRecognitionDao.selectUserAuthFaceRecognitionByUserCodeAndType(userCode, faceRecognitionTypeEnum.getType());
        if (entity == null) {
            return Response.error(UserErrorCodeEnum.PICTURE_NOT_EXIST);
        } else {
            // Rejection soft-deletes the record the same way addFaceRecognitionAuth replaces one,
            // with a delete time in seconds.
            entity.setDeleted(true);
            entity.setDeleteTime(System.currentTimeMillis() / 1000L);
            userAuthFaceRecognitionDao.updateByPrimaryKey(entity);
            UserAuthFaceRecognitionHistory history = new UserAuthFaceRecognitionHistory();
            // Image URLs are read from the entity before the history is built, so the history
            // keeps the rejected images; the face detail uses the best face URL.
            history.setUserCode(userCode).setReasonType(reason.getType()).setReason(reason.getDesc())
                    .setFrontDetail(entity.getFrontUrl()).setBackDetail(entity.getBackUrl()).setFaceDetail(entity.getFaceBestUrl());
            // Recorded through the same method as a reported failure, so rejection and failure
            // history share one path.
            faceRecognitionAuthFailed(history);
        }
        // Reached only from the reject branch; the missing-record case has already returned an
        // error.
        return Response.ok();
    }
}
