package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protocol buffer messages for game tasks, here the GameAwardGetReq message,
 * its builder and its read-only interface.
 */
public final class PbGameTask
{

    /**
     * Request message with five optional fields. Instances are read-only once built, and a Builder
     * is used to make or change one.
     */
    public static final class GameAwardGetReq extends GeneratedMessageLite implements GameAwardGetReqOrBuilder
    {

        private GameAwardGetReq(GeneratedMessageLite.a_2 builder)
        {
            super(builder);
            // Keeps the builder's unknown fields so they are written back out with this message.
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Builds only the default instance. It skips initFields, so taskId_ stays null until the
         * static block at the end of the class runs.
         */
        private GameAwardGetReq(boolean noInit)
        {
            unknownFields = d.a;
        }

        private static final GameAwardGetReq defaultInstance = new GameAwardGetReq(true);

        public static GameAwardGetReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public GameAwardGetReq getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        private final d unknownFields;


        private GameAwardGetReq(e input, f extensionRegistry) throws InvalidProtocolBufferException
        {
            initFields();
            d.c unknownFields_ = d.i();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.a(unknownFields_);
            boolean done = false;
            try
            {
                while (!done)
                {
                    int tag = input.a();
                    // Each tag packs field number and wire type as (field << 3) | type: 9 = (1 <<
                    // 3) | 1 and 25 = (3 << 3) | 1 are 64-bit fixed fields 1 and 3, while 16, 32
                    // and 40 are varint fields 2, 4 and 5. A known field sent with another wire
                    // type, such as tag 8 for field 1, is not matched and falls to default.
                    switch (tag)
                    {
                        // No valid tag has field number 0, so a 0 tag ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels by value, so default sitting above the field
                        // cases only catches tags not listed below. Each case ends with break, so
                        // nothing falls through.
                        default:
                        {
                            // A false return means reading cannot go on, so the loop ends with the
                            // fields read so far.
                            if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        case 9:
                        {
                            // A field that occurs more than once is overwritten each time, so the
                            // last value read wins.
                            bitField0_ |= 0x00000001;
                            uin_ = input.g();
                            break;
                        }
                        case 16:
                        {
                            int rawValue = input.n();
                            TaskId value = TaskId.valueOf(rawValue);
                            // An unrecognized number leaves bit 0x02 clear and taskId_ at
                            // kTaskUnKnown, so hasTaskId() is false while the raw value is still
                            // written back out with the unknown fields.
                            if (value == null)
                            {
                                // Unknown enum values are kept as unknown fields
                                unknownFieldsOutput.n(tag);
                                unknownFieldsOutput.n(rawValue);
                            }
                            else
                            {
                                bitField0_ |= 0x00000002;
                                taskId_ = value;
                            }
                            break;
                        }
                        case 25:
                        {
                            bitField0_ |= 0x00000004;
                            checkId_ = input.g();
                            break;
                        }
                        case 32:
                        {
                            bitField0_ |= 0x00000008;
                            timeZone_ = input.f();
                            break;
                        }
                        case 40:
                        {
                            bitField0_ |= 0x00000010;
                            versionCode_ = input.m();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaching the half-built message lets Builder.mergeFrom keep what was parsed
                // before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                try
                {
                    unknownFieldsOutput.a();
                }
                catch (IOException e)
                {
                }
                finally
                {
                    // Runs even when parsing fails, so a partial message still carries the unknown
                    // fields collected so far.
                    unknownFields = unknownFields_.a();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates here, and parsePartialFrom
         * builds through the parsing constructor.
         */
        public static p<GameAwardGetReq> PARSER = new com.google.protobuf.b_2<GameAwardGetReq>()
        {
            public GameAwardGetReq parsePartialFrom(
                    e input,
                    f extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new GameAwardGetReq(input, extensionRegistry);
            }
        };

        @Override
        public p<GameAwardGetReq> getParserForType()
        {
            return PARSER;
        }

        /**
         * Presence bits are 0x01 uin, 0x02 taskId, 0x04 checkId, 0x08 timeZone and 0x10
         * versionCode. A set bit means the field was read or set, even to its default value, and
         * only fields with a set bit are written.
         */
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;


        public boolean hasUin()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUin()
        {
            return uin_;
        }

        public static final int TASK_ID_FIELD_NUMBER = 2;
        private TaskId taskId_;

        public boolean hasTaskId()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public TaskId getTaskId()
        {
            return taskId_;
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;

        public boolean hasCheckId()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getCheckId()
        {
            return checkId_;
        }

        public static final int TIME_ZONE_FIELD_NUMBER = 4;
        private int timeZone_;


        public boolean hasTimeZone()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getTimeZone()
        {
            return timeZone_;
        }

        public static final int VERSION_CODE_FIELD_NUMBER = 5;
        private int versionCode_;


        public boolean hasVersionCode()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getVersionCode()
        {
            return versionCode_;
        }

        private void initFields()
        {
            uin_ = 0L;
            taskId_ = TaskId.kTaskUnKnown;
            checkId_ = 0L;
            timeZone_ = 0;
            versionCode_ = 0;
        }

        /**
         * -1 means not yet computed and 1 means initialized. With no required fields, the answer
         * is always true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // Fills the memoized size before writing. The fields do not change once the message is
            // handed out, so the cached value stays valid.
            getSerializedSize();
            // Fields go out in ascending field number, followed by the preserved unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.b(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.d(2, taskId_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.b(3, checkId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.a(4, timeZone_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.c(5, versionCode_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 marks the size as not yet computed. 0 is a valid size for a message with nothing set.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each size call here must pair with the writer used for the same field in writeTo, or
            // the memoized size will not match the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += CodedOutputStream
                        .d(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .i(2, taskId_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .d(3, checkId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                size += CodedOutputStream
                        .f(4, timeZone_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream
                        .h(5, versionCode_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GameAwardGetReq parseFrom(
                d data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GameAwardGetReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GameAwardGetReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static GameAwardGetReq parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameAwardGetReq parseDelimitedFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameAwardGetReq parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(e input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static GameAwardGetReq parseFrom(
                e input,
                f extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder(GameAwardGetReq prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<GameAwardGetReq, Builder>
                implements GameAwardGetReqOrBuilder
        {
            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets every field to the same defaults as initFields and clears all presence bits.
             */
            public Builder clear()
            {
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                taskId_ = TaskId.kTaskUnKnown;
                bitField0_ = (bitField0_ & ~0x00000002);
                checkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                timeZone_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                versionCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Goes through buildPartial, so the copy keeps the same presence bits and unknown
             * fields.
             */
            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public GameAwardGetReq getDefaultInstanceForType()
            {
                return GameAwardGetReq.getDefaultInstance();
            }

            /**
             * Never throws here, because isInitialized() always returns true for this message.
             */
            public GameAwardGetReq build()
            {
                GameAwardGetReq result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameAwardGetReq buildPartial()
            {
                // Values are copied whether or not their bit is set. An unset builder field always
                // holds its default, because clear and the clearX methods reset value and bit
                // together.
                GameAwardGetReq result = new GameAwardGetReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                result.uin_ = uin_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.taskId_ = taskId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004))
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.checkId_ = checkId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008))
                {
                    to_bitField0_ |= 0x00000008;
                }
                result.timeZone_ = timeZone_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010))
                {
                    to_bitField0_ |= 0x00000010;
                }
                result.versionCode_ = versionCode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameAwardGetReq other)
            {
                // Merging the shared default instance changes nothing, so it returns early.
                // Otherwise only fields present in other overwrite this builder, and other's
                // unknown fields are appended to the builder's own.
                if (other == GameAwardGetReq.getDefaultInstance())
                    return this;
                if (other.hasUin())
                {
                    setUin(other.getUin());
                }
                if (other.hasTaskId())
                {
                    setTaskId(other.getTaskId());
                }
                if (other.hasCheckId())
                {
                    setCheckId(other.getCheckId());
                }
                if (other.hasTimeZone())
                {
                    setTimeZone(other.getTimeZone());
                }
                if (other.hasVersionCode())
                {
                    setVersionCode(other.getVersionCode());
                }
                setUnknownFields(
                        getUnknownFields().a(other.unknownFields));
                return this;
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException
            {
                // The finally block merges whatever was parsed, including the unfinished message
                // from a failed parse, before the exception reaches the caller.
                GameAwardGetReq parsedMessage = null;
                try
                {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GameAwardGetReq) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uin_;

            public boolean hasUin()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUin()
            {
                return uin_;
            }

            public Builder setUin(long value)
            {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }

            public Builder clearUin()
            {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;
                return this;
            }

            private TaskId taskId_ = TaskId.kTaskUnKnown;

            public boolean hasTaskId()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public TaskId getTaskId()
            {
                return taskId_;
            }

            /**
             * Null is rejected. Use clearTaskId() to return to kTaskUnKnown with the presence bit
             * cleared.
             */
            public Builder setTaskId(TaskId value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                taskId_ = value;
                return this;
            }

            public Builder clearTaskId()
            {
                bitField0_ = (bitField0_ & ~0x00000002);
                taskId_ = TaskId.kTaskUnKnown;
                return this;
            }

            private long checkId_;

            public boolean hasCheckId()
            {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getCheckId()
            {
                return checkId_;
            }

            public Builder setCheckId(long value)
            {
                bitField0_ |= 0x00000004;
                checkId_ = value;
                return this;
            }

            public Builder clearCheckId()
            {
                bitField0_ = (bitField0_ & ~0x00000004);
                checkId_ = 0L;
                return this;
            }

            private int timeZone_;

            public boolean hasTimeZone()
            {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getTimeZone()
            {
                return timeZone_;
            }

            public Builder setTimeZone(int value)
            {
                bitField0_ |= 0x00000008;
                timeZone_ = value;
                return this;
            }

            public Builder clearTimeZone()
            {
                bitField0_ = (bitField0_ & ~0x00000008);
                timeZone_ = 0;
                return this;
            }

            private int versionCode_;

            public boolean hasVersionCode()
            {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getVersionCode()
            {
                return versionCode_;
            }

            public Builder setVersionCode(int value)
            {
                bitField0_ |= 0x00000010;
                versionCode_ = value;
                return this;
            }

            public Builder clearVersionCode()
            {
                bitField0_ = (bitField0_ & ~0x00000010);
                versionCode_ = 0;
                return this;
            }
        }

        /**
         * Static initializers run in textual order, so this runs after defaultInstance and PARSER
         * exist and gives the default instance its field defaults.
         */
        static
        {
            defaultInstance.initFields();
        }
    }

    /**
     * Read accessors shared by the message and its Builder. Each hasX() reports the presence bit,
     * and getX() returns the default when that bit is clear.
     */
    public interface GameAwardGetReqOrBuilder
            extends
            o
    {
        boolean hasUin();

        long getUin();

        boolean hasTaskId();

        TaskId getTaskId();

        boolean hasCheckId();

        long getCheckId();

        boolean hasTimeZone();

        int getTimeZone();

        boolean hasVersionCode();

        int getVersionCode();
    }

}
