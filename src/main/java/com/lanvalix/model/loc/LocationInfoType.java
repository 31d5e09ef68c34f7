package com.lanvalix.model.loc;

/**
 * Where a LocationInfo comes from.
 */
public enum LocationInfoType {
    Normal
}
