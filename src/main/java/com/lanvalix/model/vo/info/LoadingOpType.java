package com.lanvalix.model.vo.info;

/**
 * Kind of loading operation; UNKNOWN means none.
 */
public enum LoadingOpType {
    UNKNOWN
}
