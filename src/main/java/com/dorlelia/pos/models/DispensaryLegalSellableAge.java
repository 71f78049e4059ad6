/*
 * Serializable pair of a nullable id and age, exposed through plain getters and setters with no
 * validation, so either value may be null.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;

public final class DispensaryLegalSellableAge implements Serializable {

    private Integer Id;

    private Integer Age;

    public final Integer getId() {
        return this.Id;
    }

    public final void setId(Integer id) {
        this.Id = id;
    }

    public final Integer getAge() {
        return this.Age;
    }

    public final void setAge(Integer age) {
        this.Age = age;
    }

    public static final int $stable = 8;
}
