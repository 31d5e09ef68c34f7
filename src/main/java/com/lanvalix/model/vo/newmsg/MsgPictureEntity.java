/*
 * Picture payload of a message: type, file identity, remote and local locations, byte size and
 * dimensions. The record constructor reads each value from the extension JSON, and toExtenionJson
 * writes the same nine keys back, so a picture survives storage. MsgEntity.isGifPic reads picType
 * from here.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.PicType;

/**
 * <p>Discription:[图片消息]</p>
 *
 */
public class MsgPictureEntity extends MsgExtensionData {
    public PicType picType;        //图片类型
    public String fileId;          //文件id
    public String fileMd5;         //文件的md5
    public String orgUrl;          //原始文件下载地址
    public String thumbUrl;        //缩略图地址
    public String localPath;       //本地文件保存路径
    public int size;               //文件大小
    public int width;              //图片的width
    /**
     * Named heigh but stored under the JSON key "height".
     */
    public int heigh;              //图片的heigh
    private static final String TYPE = "type";
    private static final String FILE_ID = "file_id";
    private static final String FILE_MD5 = "file_md5";
    private static final String ORG_URL = "org_url";
    private static final String THUMB_URL = "thumb_url";
    /**
     * The local path is stored in the JSON too, so the saved file location comes back when the
     * record is read.
     */
    private static final String LOCAL_PATH = "local_path";
    private static final String SIZE = "size";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";


    public MsgPictureEntity(){}

    /**
     * picType is mapped from the stored integer by PicType.valueOf, and string fields are read
     * through getDecodedString; super rejects a null record first.
     */
    public MsgPictureEntity(MessagePO messagePO){
        super(messagePO);
        JsonWrapper jsonWrapper = new JsonWrapper(messagePO.getExtensionData());
        picType = PicType.valueOf(jsonWrapper.getInt(TYPE));
        fileId = jsonWrapper.getDecodedString(FILE_ID);
        fileMd5 = jsonWrapper.getDecodedString(FILE_MD5);
        orgUrl = jsonWrapper.getDecodedString(ORG_URL);
        thumbUrl = jsonWrapper.getDecodedString(THUMB_URL);
        localPath = jsonWrapper.getDecodedString(LOCAL_PATH);
        size = jsonWrapper.getInt(SIZE);
        width = jsonWrapper.getInt(WIDTH);
        heigh = jsonWrapper.getInt(HEIGHT);
    }

    @Override
    public String toExtenionJson(){
        JsonBuilder json = new JsonBuilder();
        json.putInt(TYPE, picType.value());
        json.putString(FILE_ID,fileId);
        json.putString(FILE_MD5, fileMd5);
        json.putString(LOCAL_PATH, localPath);
        json.putString(ORG_URL, orgUrl);
        json.putString(THUMB_URL, thumbUrl);
        json.putInt(SIZE, size);
        json.putInt(WIDTH, width);
        json.putInt(HEIGHT, heigh);
        return json.end().toString();
    }

    @Override
    public String toString() {
        return "MsgPictureEntity{" +
                "picType=" + picType +
                ", fileId='" + fileId + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", orgUrl='" + orgUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", heigh=" + heigh +
                '}';
    }

}
