/*
 * Base type that gives medal objects a shared serializable viewType field.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

public class GameMedalLevel implements Serializable {
    public int viewType;
}
