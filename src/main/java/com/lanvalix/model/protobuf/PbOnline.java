/*
 * Defines Online, a protocol buffer lite message with 21 optional fields numbered 1 to 21,
 * together with its mutable Builder and the OnlineOrBuilder interface for reading either one.
 * Incoming bytes go through PARSER into the stream constructor, which fills the fields and
 * presence bits tag by tag and keeps every unrecognized tag as raw bytes. Outgoing data goes
 * through writeTo, which emits only the fields whose presence bit is set, in field-number order,
 * and then the kept unknown bytes. New values are set on a Builder, and buildPartial copies them
 * and their bits into a fresh Online. Both classes record presence in one int, bitField0_, where
 * field n uses bit value 1 << (n - 1), and both hold each text field as either a String or a
 * ByteString, converting between them only when a getter asks.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * The constructor is private and nothing here creates the class, so it only serves as the scope
 * for the message, its builder and the read interface.
 */
public final class PbOnline {
    private PbOnline() {
    }

    /**
     * The body is empty, so calling this leaves the given registry exactly as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Values are read through has and get pairs. A get method returns the stored value, or 0 or
     * the empty String when nothing was stored, and the matching has method reports whether the
     * field was actually present. The has method is the only way to tell an explicit 0 from an
     * absent field.
     */
    public static final class Online extends GeneratedMessageLite implements OnlineOrBuilder {
        /**
         * These are the field numbers used in wire tags. writeTo and getSerializedSize write the
         * same numbers as literals, so changing a constant here does not change the encoding.
         */
        public static final int APP_STATUS_FIELD_NUMBER = 5;
        public static final int APP_VERSION_FIELD_NUMBER = 17;
        public static final int CONN_ID_FIELD_NUMBER = 3;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 6;
        public static final int DID_FIELD_NUMBER = 9;
        public static final int FD_FIELD_NUMBER = 2;
        public static final int IP_FIELD_NUMBER = 18;
        public static final int LANG_FIELD_NUMBER = 13;
        public static final int LOCALE_FIELD_NUMBER = 14;
        /**
         * Every static parseFrom and parseDelimitedFrom method below goes through this parser.
         * parsePartialFrom runs the stream constructor, and the inherited AbstractParser entry
         * points adapt byte arrays, ByteStrings and streams to it and run the initialization check
         * on the result.
         */
        public static Parser<Online> PARSER = new com.google.protobuf.AbstractParser<Online>() {
            public Online parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new Online(input, registry);
            }
        };
        public static final int OS_FIELD_NUMBER = 10;
        public static final int PRODUCT_FIELD_NUMBER = 15;
        public static final int PUSH_COUNT_FIELD_NUMBER = 7;
        public static final int RANDOM_FIELD_NUMBER = 11;
        public static final int SN_FIELD_NUMBER = 8;
        public static final int SSO_PID_FIELD_NUMBER = 21;
        public static final int SVR_ID_FIELD_NUMBER = 1;
        public static final int SVR_TIME_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 12;
        public static final int TK_TIME_FIELD_NUMBER = 16;
        public static final int TZ_FIELD_NUMBER = 19;
        public static final int VERSION_CODE_FIELD_NUMBER = 20;
        private static final long serialVersionUID = 0;
        /**
         * This instance is built with the no-init constructor, so its text fields are null until
         * the static block at the end of the class calls initFields. getDefaultInstance and every
         * Builder clearX for a text field depend on that block having run.
         */
        private static final Online defaultInstance = new Online(true);
        private int appStatus_;
        /**
         * Each text field is typed Object because it holds either a String or a ByteString; the
         * getter rule documented on getDeviceToken decides which one it holds at a given time.
         */
        private Object appVersion_;
        /**
         * Holds the presence bits, where field number n sets bit value 1 << (n - 1). For example,
         * svrId (field 1) is 1, lang (field 13) is 4096 and ssoPid (field 21) is 1048576, so only
         * the low 21 bits are used.
         */
        private int bitField0_;
        private long connId_;
        private Object deviceToken_;
        private Object did_;
        private int fd_;
        private Object ip_;
        private Object lang_;
        private Object locale_;
        /**
         * A value of -1 means not yet checked and 1 means checked and initialized; isInitialized
         * stores its answer here.
         */
        private byte memoizedIsInitialized;
        /**
         * Stays -1 until getSerializedSize first runs, and then holds the total encoded length
         * including unknown bytes. Online has no setters, so once buildPartial or the parsing
         * constructor has finished, the encoded content no longer changes and the cached size
         * stays valid.
         */
        private int memoizedSerializedSize;
        private Object os_;
        private int product_;
        private Object pushCount_;
        private long random_;
        private int sn_;
        private int ssoPid_;
        private int svrId_;
        private long svrTime_;
        private long timestamp_;
        private long tkTime_;
        private int tz_;
        /**
         * Holds the raw wire bytes of every tag the parser did not recognize, in arrival order.
         * writeTo appends them unchanged, so unrecognized fields survive a parse and re-serialize
         * round trip.
         */
        private final ByteString unknownFields;
        private long versionCode_;

        /**
         * Only buildPartial calls this constructor, and it assigns the field values and presence
         * bits after it returns. This constructor only resets the two caches and takes over the
         * builder's unknown bytes.
         */
        private Online(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the default instance is created this way. The flag is not read, the fields keep
         * their Java defaults (null for text) until the static initializer calls initFields, and
         * the unknown bytes are empty.
         */
        private Online(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Returns the shared instance in which nothing is present, so every has method returns
         * false and every getter returns 0 or the empty String. Builder.mergeFrom compares against
         * it by identity to skip merging.
         */
        public static Online getDefaultInstance() {
            return defaultInstance;
        }

        public Online getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
         * returns false, and stores each known field while setting its presence bit. A field that
         * appears more than once keeps the last value read. A known tag must also carry the
         * expected wire type: field 3 sent as a varint arrives as tag 24 rather than 25, so it
         * reaches the default branch and is kept as an unknown field.
         */
        private Online(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before the loop because the loop assigns only the fields
            // whose tags appear. Without this step, absent text fields would stay null and their
            // getters would throw.
            initFields();
            // Unknown fields are copied into this in-memory buffer through unknownFieldsOutput and
            // turned into a single ByteString when parsing ends.
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is (field number << 3) | wire type
                        int tag = input.readTag();
                        ByteString bs;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1 with wire type 0 (varint) gives 1 << 3 | 0 = 8. readUInt32
                            // returns the bits as a Java int, so a value above 2^31 - 1 reads back
                            // as negative.
                            case 8:
                                this.bitField0_ |= 1;
                                this.svrId_ = input.readUInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.fd_ = input.readUInt32();
                                break;
                            // Field 3 with wire type 1 (fixed 64-bit) gives 3 << 3 | 1 = 25.
                            // readFixed64 always consumes exactly eight little-endian bytes.
                            case 25:
                                this.bitField0_ |= 4;
                                this.connId_ = input.readFixed64();
                                break;
                            case 33:
                                this.bitField0_ |= 8;
                                this.svrTime_ = input.readFixed64();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.appStatus_ = input.readUInt32();
                                break;
                            // Field 6 with wire type 2 (length-delimited) gives 6 << 3 | 2 = 50.
                            // The bytes are stored without decoding and getDeviceToken decodes
                            // them on first use, so invalid UTF-8 does not make the parse fail.
                            case 50:
                                bs = input.readBytes();
                                this.bitField0_ |= 32;
                                this.deviceToken_ = bs;
                                break;
                            case 58:
                                bs = input.readBytes();
                                this.bitField0_ |= 64;
                                this.pushCount_ = bs;
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.sn_ = input.readUInt32();
                                break;
                            case 74:
                                // Field 9 gives 9 << 3 | 2 = 74. The id bytes are kept as read,
                                // the same as for every length-delimited field here.
                                bs = input.readBytes();
                                this.bitField0_ |= 256;
                                this.did_ = bs;
                                break;
                            case 82:
                                bs = input.readBytes();
                                this.bitField0_ |= 512;
                                this.os_ = bs;
                                break;
                            case 89:
                                this.bitField0_ |= 1024;
                                this.random_ = input.readFixed64();
                                break;
                            case 97:
                                this.bitField0_ |= 2048;
                                this.timestamp_ = input.readFixed64();
                                break;
                            case 106:
                                bs = input.readBytes();
                                this.bitField0_ |= 4096;
                                this.lang_ = bs;
                                break;
                            case 114:
                                bs = input.readBytes();
                                this.bitField0_ |= 8192;
                                this.locale_ = bs;
                                break;
                            case 120:
                                this.bitField0_ |= 16384;
                                this.product_ = input.readUInt32();
                                break;
                            // Field 16 is the first field whose tag exceeds 127. Its tag is 16 <<
                            // 3 | 1 = 129, which takes two varint bytes on the wire: 0x81 then
                            // 0x01.
                            case 129:
                                this.bitField0_ |= 32768;
                                this.tkTime_ = input.readFixed64();
                                break;
                            case 138:
                                bs = input.readBytes();
                                this.bitField0_ |= 65536;
                                this.appVersion_ = bs;
                                break;
                            case 146:
                                bs = input.readBytes();
                                this.bitField0_ |= 131072;
                                this.ip_ = bs;
                                break;
                            // Field 19 uses zigzag encoding, with tag 19 << 3 | 0 = 152.
                            // readSInt32 maps wire values 0, 1, 2 and 3 back to 0, -1, 1 and -2,
                            // so a small negative value takes one byte instead of the ten a plain
                            // negative varint needs.
                            case 152:
                                this.bitField0_ |= 262144;
                                this.tz_ = input.readSInt32();
                                break;
                            case 161:
                                this.bitField0_ |= 524288;
                                this.versionCode_ = input.readFixed64();
                                break;
                            // Field 21 gives 21 << 3 | 0 = 168, the highest tag this switch
                            // recognizes.
                            case 168:
                                this.bitField0_ |= 1048576;
                                this.ssoPid_ = input.readUInt32();
                                break;
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is copied together with its payload into
                            // unknownFieldsOutput. A false return ends the loop.
                            default:
                                if (parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the message read so far to the exception, so a caller such as
                        // Builder.mergeFrom can recover the partial result.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // A plain I/O failure is rethrown as InvalidProtocolBufferException, so
                        // callers see a single exception type, and the partial message is still
                        // attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On the normal exit, the buffered unknown bytes become the message's unknownFields.
            try {
                unknownFieldsOutput.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<Online> getParserForType() {
            return PARSER;
        }

        public boolean hasSvrId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns 0 when the field is absent; call hasSvrId to tell that case from an explicit 0.
         */
        public int getSvrId() {
            return this.svrId_;
        }

        public boolean hasFd() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getFd() {
            return this.fd_;
        }

        public boolean hasConnId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * readFixed64 fills this signed Java long with a 64-bit fixed value. A value at or above
         * 2^63 therefore reads back as negative, which also applies to svrTime, random, timestamp,
         * tkTime and versionCode.
         */
        public long getConnId() {
            return this.connId_;
        }

        public boolean hasSvrTime() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getSvrTime() {
            return this.svrTime_;
        }

        public boolean hasAppStatus() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getAppStatus() {
            return this.appStatus_;
        }

        public boolean hasDeviceToken() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * The field holds either a String or a ByteString. A ByteString from parsing is decoded on
         * each call and replaced by the String only when bs.isValidUtf8() is true; otherwise the
         * ByteString is kept and later calls decode it again. Every string getter here and in the
         * Builder follows this rule.
         */
        public String getDeviceToken() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // For example, a field holding the single byte 0xFF decodes to the replacement
            // character U+FFFD. The ByteString is kept, so getDeviceTokenBytes and writeTo still
            // produce the original 0xFF.
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.deviceToken_ = s;
            return s;
        }

        /**
         * Works in the opposite direction to getDeviceToken: a held String is encoded to UTF-8
         * once, and the resulting ByteString replaces it, so later size and write calls reuse the
         * same bytes. A ByteString that was never decoded is returned with its exact original
         * bytes.
         */
        public ByteString getDeviceTokenBytes() {
            Object ref = this.deviceToken_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceToken_ = b;
            return b;
        }

        public boolean hasPushCount() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Follows the same String-or-ByteString rule as getDeviceToken, applied to field 7 under
         * presence bit 64.
         */
        public String getPushCount() {
            Object ref = this.pushCount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.pushCount_ = s;
            return s;
        }

        public ByteString getPushCountBytes() {
            Object ref = this.pushCount_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pushCount_ = b;
            return b;
        }

        public boolean hasSn() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getSn() {
            return this.sn_;
        }

        public boolean hasDid() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Follows the same rule for field 9 (bit 256). The value returned is the decoded String,
         * and invalid bytes are replaced only in that returned String.
         */
        public String getDid() {
            Object ref = this.did_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.did_ = s;
            return s;
        }

        public ByteString getDidBytes() {
            Object ref = this.did_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.did_ = b;
            return b;
        }

        public boolean hasOs() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Follows the same conversion rule for field 10, which uses presence bit 512.
         */
        public String getOs() {
            Object ref = this.os_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.os_ = s;
            return s;
        }

        public ByteString getOsBytes() {
            Object ref = this.os_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.os_ = b;
            return b;
        }

        public boolean hasRandom() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public long getRandom() {
            return this.random_;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasLang() {
            return (this.bitField0_ & 4096) == 4096;
        }

        /**
         * Follows the same conversion rule for field 13 (bit 4096); locale, appVersion and ip
         * below follow it as well.
         */
        public String getLang() {
            Object ref = this.lang_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.lang_ = s;
            return s;
        }

        public ByteString getLangBytes() {
            Object ref = this.lang_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.lang_ = b;
            return b;
        }

        public boolean hasLocale() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public String getLocale() {
            Object ref = this.locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.locale_ = s;
            return s;
        }

        public ByteString getLocaleBytes() {
            Object ref = this.locale_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.locale_ = b;
            return b;
        }

        public boolean hasProduct() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public int getProduct() {
            return this.product_;
        }

        public boolean hasTkTime() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public long getTkTime() {
            return this.tkTime_;
        }

        public boolean hasAppVersion() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public String getAppVersion() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.appVersion_ = s;
            return s;
        }

        public ByteString getAppVersionBytes() {
            Object ref = this.appVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.appVersion_ = b;
            return b;
        }

        public boolean hasIp() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public String getIp() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.ip_ = s;
            return s;
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.ip_ = b;
            return b;
        }

        public boolean hasTz() {
            return (this.bitField0_ & 262144) == 262144;
        }

        /**
         * Holds the decoded signed value; the zigzag step happens only on the wire, in readSInt32
         * and writeSInt32.
         */
        public int getTz() {
            return this.tz_;
        }

        public boolean hasVersionCode() {
            return (this.bitField0_ & 524288) == 524288;
        }

        public long getVersionCode() {
            return this.versionCode_;
        }

        public boolean hasSsoPid() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        /**
         * Read with readUInt32, so, as with svrId, a value above 2^31 - 1 appears negative here.
         */
        public int getSsoPid() {
            return this.ssoPid_;
        }

        /**
         * Sets every field to its default, 0 for numbers and the empty String for text. bitField0_
         * is left untouched and starts at 0, so after this call nothing counts as present.
         */
        private void initFields() {
            this.svrId_ = 0;
            this.fd_ = 0;
            this.connId_ = 0;
            this.svrTime_ = 0;
            this.appStatus_ = 0;
            this.deviceToken_ = "";
            this.pushCount_ = "";
            this.sn_ = 0;
            this.did_ = "";
            this.os_ = "";
            this.random_ = 0;
            this.timestamp_ = 0;
            this.lang_ = "";
            this.locale_ = "";
            this.product_ = 0;
            this.tkTime_ = 0;
            this.appVersion_ = "";
            this.ip_ = "";
            this.tz_ = 0;
            this.versionCode_ = 0;
            this.ssoPid_ = 0;
        }

        /**
         * The first call finds -1, has no field conditions to test, stores 1 and returns true;
         * later calls return the stored 1 at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order and then the unknown bytes, so
         * on output the unknown fields always follow the known ones, even if they arrived in
         * between. The getSerializedSize call first fills the size cache and, through the
         * getXBytes calls, replaces each String-held text field with its UTF-8 bytes, which the
         * writes below then reuse.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.svrId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.fd_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeFixed64(3, this.connId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeFixed64(4, this.svrTime_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.appStatus_);
            }
            if ((this.bitField0_ & 32) == 32) {
                // Goes through getDeviceTokenBytes rather than the field itself because the field
                // may still hold a String, which must be encoded before it is written.
                output.writeBytes(6, getDeviceTokenBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, getPushCountBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeUInt32(8, this.sn_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getDidBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, getOsBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeFixed64(11, this.random_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeFixed64(12, this.timestamp_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeBytes(13, getLangBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeBytes(14, getLocaleBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeUInt32(15, this.product_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeFixed64(16, this.tkTime_);
            }
            if ((65536 & this.bitField0_) == 65536) {
                output.writeBytes(17, getAppVersionBytes());
            }
            if ((131072 & this.bitField0_) == 131072) {
                output.writeBytes(18, getIpBytes());
            }
            if ((262144 & this.bitField0_) == 262144) {
                // Field 19 is written with zigzag encoding, matching readSInt32 in the parser;
                // writing it with writeUInt32 would make readers decode a different value.
                output.writeSInt32(19, this.tz_);
            }
            if ((524288 & this.bitField0_) == 524288) {
                output.writeFixed64(20, this.versionCode_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                output.writeUInt32(21, this.ssoPid_);
            }
            // The unknown bytes already contain their own tags, so they are appended as they are,
            // without a new tag.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Adds the tag and payload length of every present field, plus the unknown byte count, and
         * caches the total. For svrId = 300 with connId set and did = "abc": field 1 costs 1 tag
         * byte plus 2 varint bytes = 3, field 3 costs 1 + 8 = 9, and field 9 costs 1 tag + 1
         * length + 3 bytes = 5, for a total of 17.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // size is still 0 at this point, so this line is a plain assignment.
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.svrId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.fd_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeFixed64Size(3, this.connId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeFixed64Size(4, this.svrTime_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.appStatus_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getDeviceTokenBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, getPushCountBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.sn_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getDidBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getOsBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeFixed64Size(11, this.random_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeFixed64Size(12, this.timestamp_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(13, getLangBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeBytesSize(14, getLocaleBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeUInt32Size(15, this.product_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                // Fields 16 to 21 have two-byte tags, so field 16 here costs 2 + 8 = 10 bytes.
                size += CodedOutputStream.computeFixed64Size(16, this.tkTime_);
            }
            if ((65536 & this.bitField0_) == 65536) {
                size += CodedOutputStream.computeBytesSize(17, getAppVersionBytes());
            }
            if ((131072 & this.bitField0_) == 131072) {
                size += CodedOutputStream.computeBytesSize(18, getIpBytes());
            }
            if ((262144 & this.bitField0_) == 262144) {
                // tz = -1 zigzags to 1, so with the two-byte tag of field 19 it costs 3 bytes in
                // total.
                size += CodedOutputStream.computeSInt32Size(19, this.tz_);
            }
            if ((524288 & this.bitField0_) == 524288) {
                size += CodedOutputStream.computeFixed64Size(20, this.versionCode_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size += CodedOutputStream.computeUInt32Size(21, this.ssoPid_);
            }
            // The unknown bytes are already fully encoded, so their length is added as it stands.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes the replacement object the superclass supplies, rather than
         * these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole ByteString. Like every overload below, it throws
         * InvalidProtocolBufferException when the input is malformed.
         */
        public static Online parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Online parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Online parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Online parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Online parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Online parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages
         * written one after another on the same stream can be read back one at a time.
         */
        public static Online parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Online parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Online parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Online parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a new builder in which nothing is present.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields and its unknown bytes into a new builder;
         * absent fields stay at their defaults.
         */
        public static Builder newBuilder(Online prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Changes made to the returned builder do not affect this message; build() produces a new
         * Online.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Runs after the static field initializers above have created defaultInstance, and
            // gives its text fields the empty String in place of null.
            defaultInstance.initFields();
        }

        /**
         * The mutable counterpart of Online, with the same fields and presence bits. Setters set a
         * bit, clearX methods drop it and restore the default, and build or buildPartial copy the
         * current state into a new Online. The builder keeps its state afterwards and can be used
         * again.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Online, Builder> implements OnlineOrBuilder {
            private int appStatus_;
            private int bitField0_;
            private long connId_;
            private int fd_;
            /**
             * Text fields start as the empty String, so the getters work before anything has been
             * set.
             */
            private Object deviceToken_ = "";
            private Object pushCount_ = "";
            private int sn_;
            private Object did_ = "";
            private Object os_ = "";
            private long random_;
            private long timestamp_;
            private Object lang_ = "";
            private Object locale_ = "";
            private int product_;
            private long tkTime_;
            private Object appVersion_ = "";
            private Object ip_ = "";
            private int tz_;
            private long versionCode_;
            private int ssoPid_;
            private int svrId_;
            private long svrTime_;

            private static Builder create() {
                return new Builder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every field and presence bit after the superclass's own clear. Each mask is
             * the complement of one bit: -2 is ~1 and clears field 1, while -1048577 is ~1048576
             * and clears field 21.
             */
            public Builder clear() {
                super.clear();
                this.svrId_ = 0;
                this.bitField0_ &= -2;
                this.fd_ = 0;
                this.bitField0_ &= -3;
                this.connId_ = 0;
                this.bitField0_ &= -5;
                this.svrTime_ = 0;
                this.bitField0_ &= -9;
                this.appStatus_ = 0;
                this.bitField0_ &= -17;
                this.deviceToken_ = "";
                this.bitField0_ &= -33;
                this.pushCount_ = "";
                this.bitField0_ &= -65;
                this.sn_ = 0;
                this.bitField0_ &= -129;
                this.did_ = "";
                this.bitField0_ &= -257;
                this.os_ = "";
                this.bitField0_ &= -513;
                this.random_ = 0;
                this.bitField0_ &= -1025;
                this.timestamp_ = 0;
                this.bitField0_ &= -2049;
                this.lang_ = "";
                this.bitField0_ &= -4097;
                this.locale_ = "";
                this.bitField0_ &= -8193;
                this.product_ = 0;
                this.bitField0_ &= -16385;
                this.tkTime_ = 0;
                this.bitField0_ &= -32769;
                this.appVersion_ = "";
                this.bitField0_ &= -65537;
                this.ip_ = "";
                this.bitField0_ &= -131073;
                this.tz_ = 0;
                this.bitField0_ &= -262145;
                this.versionCode_ = 0;
                this.bitField0_ &= -524289;
                this.ssoPid_ = 0;
                this.bitField0_ &= -1048577;
                return this;
            }

            /**
             * Goes through buildPartial and then mergeFrom, so the copy carries the present fields
             * and unknown bytes and keeps its own presence bits, separate from this builder's.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Online getDefaultInstanceForType() {
                return Online.getDefaultInstance();
            }

            /**
             * Online.isInitialized returns true for any instance, so this returns the same result
             * as buildPartial.
             */
            public Online build() {
                Online result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies every value, present or not, but sets in the result only the bits that are
             * present here. Every path that drops a bit also restores the default, so absent
             * fields read back as 0 or the empty String. Text fields are passed on as whatever
             * String or ByteString object the builder holds.
             */
            public Online buildPartial() {
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                // The result is created first and its fields are assigned afterwards, which works
                // because the builder is nested in Online and can reach its private fields.
                Online result = new Online(this);
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.svrId_ = this.svrId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.fd_ = this.fd_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.connId_ = this.connId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.svrTime_ = this.svrTime_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.appStatus_ = this.appStatus_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.deviceToken_ = this.deviceToken_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.pushCount_ = this.pushCount_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.sn_ = this.sn_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.did_ = this.did_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.os_ = this.os_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.random_ = this.random_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.lang_ = this.lang_;
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.locale_ = this.locale_;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.product_ = this.product_;
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.tkTime_ = this.tkTime_;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }
                result.appVersion_ = this.appVersion_;
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 131072;
                }
                result.ip_ = this.ip_;
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 262144;
                }
                result.tz_ = this.tz_;
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 524288;
                }
                result.versionCode_ = this.versionCode_;
                if ((from_bitField0_ & 1048576) == 1048576) {
                    to_bitField0_ |= 1048576;
                }
                result.ssoPid_ = this.ssoPid_;
                // The bits are assigned all at once at this point; before this line the result has
                // no presence bits set.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each field that other has present and leaves the rest as they are.
             * Merging {svrId=5} into a builder holding svrId=1 and fd=2 gives svrId=5 and fd=2.
             * The other message's unknown bytes are appended after the builder's own.
             */
            public Builder mergeFrom(Online other) {
                // The default instance has no present fields and no unknown bytes, so merging it
                // would change nothing.
                if (other != Online.getDefaultInstance()) {
                    if (other.hasSvrId()) {
                        setSvrId(other.getSvrId());
                    }
                    if (other.hasFd()) {
                        setFd(other.getFd());
                    }
                    if (other.hasConnId()) {
                        setConnId(other.getConnId());
                    }
                    if (other.hasSvrTime()) {
                        setSvrTime(other.getSvrTime());
                    }
                    if (other.hasAppStatus()) {
                        setAppStatus(other.getAppStatus());
                    }
                    if (other.hasDeviceToken()) {
                        // Text fields copy the stored object directly instead of calling
                        // getDeviceToken, so nothing is decoded or re-encoded and undecoded bytes
                        // keep their exact form.
                        this.bitField0_ |= 32;
                        this.deviceToken_ = other.deviceToken_;
                    }
                    if (other.hasPushCount()) {
                        this.bitField0_ |= 64;
                        this.pushCount_ = other.pushCount_;
                    }
                    if (other.hasSn()) {
                        setSn(other.getSn());
                    }
                    if (other.hasDid()) {
                        this.bitField0_ |= 256;
                        this.did_ = other.did_;
                    }
                    if (other.hasOs()) {
                        this.bitField0_ |= 512;
                        this.os_ = other.os_;
                    }
                    if (other.hasRandom()) {
                        setRandom(other.getRandom());
                    }
                    if (other.hasTimestamp()) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.hasLang()) {
                        this.bitField0_ |= 4096;
                        this.lang_ = other.lang_;
                    }
                    if (other.hasLocale()) {
                        this.bitField0_ |= 8192;
                        this.locale_ = other.locale_;
                    }
                    if (other.hasProduct()) {
                        setProduct(other.getProduct());
                    }
                    if (other.hasTkTime()) {
                        setTkTime(other.getTkTime());
                    }
                    if (other.hasAppVersion()) {
                        this.bitField0_ |= 65536;
                        this.appVersion_ = other.appVersion_;
                    }
                    if (other.hasIp()) {
                        this.bitField0_ |= 131072;
                        this.ip_ = other.ip_;
                    }
                    if (other.hasTz()) {
                        setTz(other.getTz());
                    }
                    if (other.hasVersionCode()) {
                        setVersionCode(other.getVersionCode());
                    }
                    if (other.hasSsoPid()) {
                        setSsoPid(other.getSsoPid());
                    }
                    // The bytes are appended, not replaced, so repeated merges accumulate all
                    // unknown bytes in order.
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Returns true in every state of the builder, in line with Online.isInitialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Online from the stream and merges it in. If parsing fails, the
             * finally block still merges the fields read before the failure and then the exception
             * propagates, so the builder can be left partly updated.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Online parsedMessage = null;
                try {
                    parsedMessage = Online.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure
                    parsedMessage = (Online) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSvrId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getSvrId() {
                return this.svrId_;
            }

            /**
             * Setting 0 still marks the field present, so writeTo sends it, unlike a field that
             * was never set.
             */
            public Builder setSvrId(int value) {
                this.bitField0_ |= 1;
                this.svrId_ = value;
                return this;
            }

            /**
             * -2 is ~1, so this clears only the field-1 bit and restores the default 0.
             */
            public Builder clearSvrId() {
                this.bitField0_ &= -2;
                this.svrId_ = 0;
                return this;
            }

            public boolean hasFd() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getFd() {
                return this.fd_;
            }

            public Builder setFd(int value) {
                this.bitField0_ |= 2;
                this.fd_ = value;
                return this;
            }

            public Builder clearFd() {
                this.bitField0_ &= -3;
                this.fd_ = 0;
                return this;
            }

            public boolean hasConnId() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getConnId() {
                return this.connId_;
            }

            /**
             * Accepts any long; on the wire the value always takes eight bytes, whatever its size.
             */
            public Builder setConnId(long value) {
                this.bitField0_ |= 4;
                this.connId_ = value;
                return this;
            }

            public Builder clearConnId() {
                this.bitField0_ &= -5;
                this.connId_ = 0;
                return this;
            }

            public boolean hasSvrTime() {
                return (this.bitField0_ & 8) == 8;
            }

            public long getSvrTime() {
                return this.svrTime_;
            }

            public Builder setSvrTime(long value) {
                this.bitField0_ |= 8;
                this.svrTime_ = value;
                return this;
            }

            public Builder clearSvrTime() {
                this.bitField0_ &= -9;
                this.svrTime_ = 0;
                return this;
            }

            public boolean hasAppStatus() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getAppStatus() {
                return this.appStatus_;
            }

            public Builder setAppStatus(int value) {
                this.bitField0_ |= 16;
                this.appStatus_ = value;
                return this;
            }

            public Builder clearAppStatus() {
                this.bitField0_ &= -17;
                this.appStatus_ = 0;
                return this;
            }

            public boolean hasDeviceToken() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getDeviceToken() {
                Object ref = this.deviceToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.deviceToken_ = s;
                return s;
            }

            public ByteString getDeviceTokenBytes() {
                Object ref = this.deviceToken_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceToken_ = b;
                return b;
            }

            /**
             * Throws NullPointerException on null before changing anything. The empty String is
             * accepted and, unlike clearDeviceToken, leaves the field present.
             */
            public Builder setDeviceToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.deviceToken_ = value;
                return this;
            }

            /**
             * Takes the default from the default instance, which is the empty String once the
             * static initializer has run.
             */
            public Builder clearDeviceToken() {
                this.bitField0_ &= -33;
                this.deviceToken_ = Online.getDefaultInstance().getDeviceToken();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check. getDeviceToken decodes them with replacement
             * characters, while writeTo sends them unchanged.
             */
            public Builder setDeviceTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.deviceToken_ = value;
                return this;
            }

            public boolean hasPushCount() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getPushCount() {
                Object ref = this.pushCount_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.pushCount_ = s;
                return s;
            }

            public ByteString getPushCountBytes() {
                Object ref = this.pushCount_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pushCount_ = b;
                return b;
            }

            /**
             * Works the same as setDeviceToken, but for field 7 under bit 64; a null value throws
             * before the bit is set.
             */
            public Builder setPushCount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.pushCount_ = value;
                return this;
            }

            public Builder clearPushCount() {
                this.bitField0_ &= -65;
                this.pushCount_ = Online.getDefaultInstance().getPushCount();
                return this;
            }

            public Builder setPushCountBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.pushCount_ = value;
                return this;
            }

            public boolean hasSn() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getSn() {
                return this.sn_;
            }

            /**
             * Marks field 8 present (bit 128) even when the value is 0.
             */
            public Builder setSn(int value) {
                this.bitField0_ |= 128;
                this.sn_ = value;
                return this;
            }

            public Builder clearSn() {
                this.bitField0_ &= -129;
                this.sn_ = 0;
                return this;
            }

            public boolean hasDid() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getDid() {
                Object ref = this.did_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.did_ = s;
                return s;
            }

            public ByteString getDidBytes() {
                Object ref = this.did_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.did_ = b;
                return b;
            }

            /**
             * Rejects null; a String stored here is encoded to UTF-8 only when getDidBytes,
             * getSerializedSize or writeTo asks for the bytes.
             */
            public Builder setDid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.did_ = value;
                return this;
            }

            public Builder clearDid() {
                this.bitField0_ &= -257;
                this.did_ = Online.getDefaultInstance().getDid();
                return this;
            }

            /**
             * Stores the ByteString as given, under bit 256, and any later getDid decodes it.
             */
            public Builder setDidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.did_ = value;
                return this;
            }

            public boolean hasOs() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getOs() {
                Object ref = this.os_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.os_ = s;
                return s;
            }

            public ByteString getOsBytes() {
                Object ref = this.os_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.os_ = b;
                return b;
            }

            public Builder setOs(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.os_ = value;
                return this;
            }

            public Builder clearOs() {
                this.bitField0_ &= -513;
                this.os_ = Online.getDefaultInstance().getOs();
                return this;
            }

            public Builder setOsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.os_ = value;
                return this;
            }

            public boolean hasRandom() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public long getRandom() {
                return this.random_;
            }

            /**
             * Marks field 11 present (bit 1024); the value is written as eight fixed bytes.
             */
            public Builder setRandom(long value) {
                this.bitField0_ |= 1024;
                this.random_ = value;
                return this;
            }

            public Builder clearRandom() {
                this.bitField0_ &= -1025;
                this.random_ = 0;
                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Marks field 12 present (bit 2048); like random, it is sent as a fixed 64-bit value.
             */
            public Builder setTimestamp(long value) {
                this.bitField0_ |= 2048;
                this.timestamp_ = value;
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= -2049;
                this.timestamp_ = 0;
                return this;
            }

            public boolean hasLang() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public String getLang() {
                Object ref = this.lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = this.lang_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lang_ = b;
                return b;
            }

            /**
             * Rejects null and marks field 13 present under bit 4096.
             */
            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                this.lang_ = value;
                return this;
            }

            public Builder clearLang() {
                this.bitField0_ &= -4097;
                this.lang_ = Online.getDefaultInstance().getLang();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                this.lang_ = value;
                return this;
            }

            public boolean hasLocale() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public String getLocale() {
                Object ref = this.locale_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.locale_ = s;
                return s;
            }

            public ByteString getLocaleBytes() {
                Object ref = this.locale_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.locale_ = b;
                return b;
            }

            /**
             * Rejects null and marks field 14 present under bit 8192.
             */
            public Builder setLocale(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.locale_ = value;
                return this;
            }

            public Builder clearLocale() {
                this.bitField0_ &= -8193;
                this.locale_ = Online.getDefaultInstance().getLocale();
                return this;
            }

            public Builder setLocaleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.locale_ = value;
                return this;
            }

            public boolean hasProduct() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public int getProduct() {
                return this.product_;
            }

            /**
             * Marks field 15 present (bit 16384); the value is sent as an unsigned varint, so a
             * negative int costs more bytes on the wire than a small positive one.
             */
            public Builder setProduct(int value) {
                this.bitField0_ |= 16384;
                this.product_ = value;
                return this;
            }

            public Builder clearProduct() {
                this.bitField0_ &= -16385;
                this.product_ = 0;
                return this;
            }

            public boolean hasTkTime() {
                return (this.bitField0_ & 32768) == 32768;
            }

            public long getTkTime() {
                return this.tkTime_;
            }

            /**
             * Marks field 16 present (bit 32768); with its two-byte tag, the field costs 10 bytes
             * on the wire.
             */
            public Builder setTkTime(long value) {
                this.bitField0_ |= 32768;
                this.tkTime_ = value;
                return this;
            }

            public Builder clearTkTime() {
                this.bitField0_ &= -32769;
                this.tkTime_ = 0;
                return this;
            }

            public boolean hasAppVersion() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public String getAppVersion() {
                Object ref = this.appVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.appVersion_ = s;
                return s;
            }

            public ByteString getAppVersionBytes() {
                Object ref = this.appVersion_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appVersion_ = b;
                return b;
            }

            /**
             * Rejects null and marks field 17 present under bit 65536.
             */
            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 65536;
                this.appVersion_ = value;
                return this;
            }

            public Builder clearAppVersion() {
                this.bitField0_ &= -65537;
                this.appVersion_ = Online.getDefaultInstance().getAppVersion();
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 65536;
                this.appVersion_ = value;
                return this;
            }

            public boolean hasIp() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public String getIp() {
                Object ref = this.ip_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.ip_ = s;
                return s;
            }

            public ByteString getIpBytes() {
                Object ref = this.ip_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ip_ = b;
                return b;
            }

            /**
             * Rejects null and marks field 18 present under bit 131072.
             */
            public Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 131072;
                this.ip_ = value;
                return this;
            }

            public Builder clearIp() {
                this.bitField0_ &= -131073;
                this.ip_ = Online.getDefaultInstance().getIp();
                return this;
            }

            public Builder setIpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 131072;
                this.ip_ = value;
                return this;
            }

            public boolean hasTz() {
                return (this.bitField0_ & 262144) == 262144;
            }

            public int getTz() {
                return this.tz_;
            }

            /**
             * Marks field 19 present (bit 262144). For tz = -480, zigzag gives 959, a two-byte
             * varint, so with the two-byte tag the field costs 4 bytes.
             */
            public Builder setTz(int value) {
                this.bitField0_ |= 262144;
                this.tz_ = value;
                return this;
            }

            /**
             * -262145 is ~262144, so this clears only field 19's bit and restores 0.
             */
            public Builder clearTz() {
                this.bitField0_ &= -262145;
                this.tz_ = 0;
                return this;
            }

            public boolean hasVersionCode() {
                return (this.bitField0_ & 524288) == 524288;
            }

            public long getVersionCode() {
                return this.versionCode_;
            }

            /**
             * Marks field 20 present (bit 524288); every long is written as eight fixed bytes.
             */
            public Builder setVersionCode(long value) {
                this.bitField0_ |= 524288;
                this.versionCode_ = value;
                return this;
            }

            public Builder clearVersionCode() {
                this.bitField0_ &= -524289;
                this.versionCode_ = 0;
                return this;
            }

            public boolean hasSsoPid() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            public int getSsoPid() {
                return this.ssoPid_;
            }

            /**
             * Marks field 21 present under bit 1048576, the highest bit in use.
             */
            public Builder setSsoPid(int value) {
                this.bitField0_ |= 1048576;
                this.ssoPid_ = value;
                return this;
            }

            /**
             * -1048577 is ~1048576, so this clears only the field-21 bit and restores 0.
             */
            public Builder clearSsoPid() {
                this.bitField0_ &= -1048577;
                this.ssoPid_ = 0;
                return this;
            }
        }
    }

    /**
     * A read view shared by Online and its Builder, so code that only reads values can accept
     * either one. It offers the has and get methods, including the Bytes variants, but no setters.
     */
    public interface OnlineOrBuilder extends MessageLiteOrBuilder {
        int getAppStatus();

        String getAppVersion();

        ByteString getAppVersionBytes();

        long getConnId();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        String getDid();

        ByteString getDidBytes();

        int getFd();

        String getIp();

        ByteString getIpBytes();

        String getLang();

        ByteString getLangBytes();

        String getLocale();

        ByteString getLocaleBytes();

        String getOs();

        ByteString getOsBytes();

        int getProduct();

        String getPushCount();

        ByteString getPushCountBytes();

        long getRandom();

        int getSn();

        int getSsoPid();

        int getSvrId();

        long getSvrTime();

        long getTimestamp();

        long getTkTime();

        int getTz();

        long getVersionCode();

        boolean hasAppStatus();

        boolean hasAppVersion();

        boolean hasConnId();

        boolean hasDeviceToken();

        boolean hasDid();

        boolean hasFd();

        boolean hasIp();

        boolean hasLang();

        boolean hasLocale();

        boolean hasOs();

        boolean hasProduct();

        boolean hasPushCount();

        boolean hasRandom();

        boolean hasSn();

        boolean hasSsoPid();

        boolean hasSvrId();

        boolean hasSvrTime();

        boolean hasTimestamp();

        boolean hasTkTime();

        boolean hasTz();

        boolean hasVersionCode();
    }
}
