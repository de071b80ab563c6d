/*
 * Spring service that loads a user's freeze records and then drops those that have already ended;
 * store passes the model through unchanged.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserFrozenModel;
import com.jalnoza.user.domain.model.frozen.UserFrozen;
import com.jalnoza.user.domain.respository.UserFrozenRespository;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFrozenFactory {

    @Autowired
    private UserFrozenRespository userFrozenRespository;


    public void load(UserFrozenModel model) {
        this.userFrozenRespository.load(model);

        // Filtering runs after load, so a null or empty list from the repository skips it.
        List<UserFrozen> frozens = model.getFrozens();
        if (!CollectionUtils.isEmpty(frozens)) {
            for (int i = 0; i < frozens.size(); i++) {
                // Each end date is compared with the current time, e.g. in [ended, active] the
                // first is removed, and i-- keeps index 0 so the active one is checked next; the
                // list must allow remove.
                if (frozens.get(i).getFrozenEndDate().before(new Date())) {
                    frozens.remove(i);
                    i--;
                }
            }
        }
    }


    /**
     * Stores the model as given; the end-date filter runs only in load.
     */
    public void store(UserFrozenModel newUm) {
        this.userFrozenRespository.store(newUm);
    }


}
