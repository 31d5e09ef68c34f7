package com.lanvalix.model.vo.translate;

/**
 * A cached translation as TranslateService hands it out.
 */
public class TranslateVO {
    public String translateIndex;
    public String translateText;
    public String targetLocal;
    public TranslateSourceType translateSourceType;
}
