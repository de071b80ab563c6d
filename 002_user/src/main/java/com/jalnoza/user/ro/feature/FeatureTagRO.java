package com.jalnoza.user.ro.feature;

import java.io.Serializable;

/**
 * A feature tag that can be put on users; type is a TagTypeEnum type.
 */
public class FeatureTagRO implements Serializable {

    private static final long serialVersionUID = -2066127027689536977L;

    private Long id;
    private String name;
    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
