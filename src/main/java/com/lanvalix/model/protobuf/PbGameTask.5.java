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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGameTask {

    public interface TaskItemOrBuilder extends o {

        boolean hasTaskId();

        TaskId getTaskId();

        boolean hasExp();

        long getExp();

        boolean hasCalType();

        ProgressCalType getCalType();

        boolean hasCompleteVar();

        int getCompleteVar();

        boolean hasProgress();

        int getProgress();

        boolean hasAwarded();

        boolean getAwarded();
    }

    /**
     * Response message with rspHead (field 1), a repeated TaskItem list (field 2), checkId (field
     * 3) and levelInfo (field 4). Instances never change after construction, which is what lets
     * the size and initialization checks below be cached.
     */
    public static final class GameAwardGetRsp extends
            GeneratedMessageLite implements
            GameAwardGetRspOrBuilder {
        // Use GameAwardGetRsp.newBuilder() to construct.
        private GameAwardGetRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            // -1 marks both caches as not yet computed.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; its fields are filled by the static block, and no
         * presence bit is ever set on it.
         */
        private GameAwardGetRsp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = d.a;
        }

        private static final GameAwardGetRsp defaultInstance;
        public static GameAwardGetRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameAwardGetRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final d unknownFields;
        private GameAwardGetRsp(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first so that any field absent from the input reads as its default
            // rather than null.
            initFields();
            int mutable_bitField0_ = 0;
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are kept in unknownFields so they are written back
                            // out unchanged; a false return ends the loop the same as tag 0.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated occurrence of the field is merged into the earlier value.
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // The list is created only when the first element arrives, so a
                            // message without elements keeps the shared empty list.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                element_ = new ArrayList<TaskItem>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            element_.add(input.a(TaskItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 25 = (3 << 3) | 1: field 3 with the fixed 64-bit wire type, so a
                        // present checkId costs 1 tag byte plus 8 value bytes.
                        case 25: {
                            bitField0_ |= 0x00000002;
                            checkId_ = input.g();
                            break;
                        }
                        case 34: {
                            // Same merge-on-repeat handling as field 1.
                            GameUserLevelInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = levelInfo_.toBuilder();
                            }
                            levelInfo_ = input.a(GameUserLevelInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(levelInfo_);
                                levelInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly built message lets Builder.mergeFrom keep whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even an unfinished message never exposes a modifiable
                // element list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = Collections.unmodifiableList(element_);
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    // In a finally block so unknownFields is assigned even if flushing fails.
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameAwardGetRsp> PARSER =
                new com.google.protobuf.b_2<GameAwardGetRsp>() {
                    public GameAwardGetRsp parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameAwardGetRsp(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameAwardGetRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 rspHead, 0x2 checkId, 0x4 levelInfo. The element list has no bit; it
         * counts as present when non-empty. These bits differ from the Builder's, see
         * buildPartial.
         */
        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbCommon.RspHead getRspHead() {
            return rspHead_;
        }

        public static final int ELEMENT_FIELD_NUMBER = 2;
        /**
         * Always either the shared empty list or an unmodifiable list, so callers of
         * getElementList cannot change the message.
         */
        private List<TaskItem> element_;
        public List<TaskItem> getElementList() {
            return element_;
        }
        public List<? extends TaskItemOrBuilder>
        getElementOrBuilderList() {
            return element_;
        }
        public int getElementCount() {
            return element_.size();
        }
        public TaskItem getElement(int index) {
            return element_.get(index);
        }
        public TaskItemOrBuilder getElementOrBuilder(
                int index) {
            return element_.get(index);
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;
        public boolean hasCheckId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getCheckId() {
            return checkId_;
        }

        public static final int LEVEL_INFO_FIELD_NUMBER = 4;
        private GameUserLevelInfo levelInfo_;
        public boolean hasLevelInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public GameUserLevelInfo getLevelInfo() {
            return levelInfo_;
        }

        private void initFields() {
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
            element_ = Collections.emptyList();
            checkId_ = 0L;
            levelInfo_ = GameUserLevelInfo.getDefaultInstance();
        }
        /**
         * -1 not yet checked, 0 uninitialized, 1 initialized.
         */
        private byte memoizedIsInitialized;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only a present rspHead can make this message uninitialized; the other fields are
            // never checked.
            if (hasRspHead() && !getRspHead().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches sizes before anything is written.
            getSerializedSize();
            // Fields go out in field-number order, then unknown fields last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, rspHead_);
            }
            for (int i = 0; i < element_.size(); i++) {
                output.a(2, element_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(3, checkId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(4, levelInfo_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 means not computed; the cached value stays valid because the message never changes.
         */
        private int memoizedSerializedSize;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, rspHead_);
            }
            for (int i = 0; i < element_.size(); i++) {
                size += CodedOutputStream
                        .b(2, element_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .d(3, checkId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(4, levelInfo_);
            }
            // Unknown fields are counted so that a parsed message reserializes at the same size.
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameAwardGetRsp parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameAwardGetRsp parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameAwardGetRsp parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameAwardGetRsp parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameAwardGetRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameAwardGetRsp parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameAwardGetRsp parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameAwardGetRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        static {
            // Built with the no-init constructor, then given default field values; every has*
            // method on it returns false.
            defaultInstance = new GameAwardGetRsp(true);
            defaultInstance.initFields();
        }
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameAwardGetRsp, Builder> implements
                GameAwardGetRspOrBuilder {
            // Construct using PbGameTask.GameAwardGetRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear_2();
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                // The bits cleared here are the Builder's own layout: 0x2 is the element-list
                // ownership bit, 0x4 checkId, 0x8 levelInfo.
                bitField0_ = (bitField0_ & ~0x00000001);
                element_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                checkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                levelInfo_ = GameUserLevelInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            public Builder clone() {
                // Goes through buildPartial, which also freezes this builder's element list, so
                // the next edit here copies it first.
                return create().mergeFrom(buildPartial());
            }
            public GameAwardGetRsp getDefaultInstanceForType() {
                return GameAwardGetRsp.getDefaultInstance();
            }

            /**
             * Throws when a present rspHead is uninitialized; buildPartial skips that check.
             */
            public GameAwardGetRsp build() {
                GameAwardGetRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps Builder bits to message bits: 0x1 stays 0x1, 0x4 (checkId) becomes 0x2, 0x8
             * (levelInfo) becomes 0x4. The Builder's 0x2 is list ownership and has no message bit.
             */
            public GameAwardGetRsp buildPartial() {
                GameAwardGetRsp result = new GameAwardGetRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rspHead_ = rspHead_;
                // The list is frozen and handed to the result as is, not copied. Dropping
                // ownership makes any later edit through this builder copy first, so the built
                // message cannot change under its holder.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = Collections.unmodifiableList(element_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.element_ = element_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.checkId_ = checkId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.levelInfo_ = levelInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameAwardGetRsp other) {
                // Identity check: merging the default instance changes nothing.
                if (other == GameAwardGetRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                // Repeated elements are appended to the existing ones, never replacing them.
                if (!other.element_.isEmpty()) {
                    if (element_.isEmpty()) {
                        // Shares the other message's unmodifiable list instead of copying; the
                        // cleared ownership bit makes the next edit copy it.
                        element_ = other.element_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureElementIsMutable();
                        element_.addAll(other.element_);
                    }

                }
                // Scalar and singular fields from other overwrite, except messages, which are
                // merged field by field.
                if (other.hasCheckId()) {
                    setCheckId(other.getCheckId());
                }
                if (other.hasLevelInfo()) {
                    mergeLevelInfo(other.getLevelInfo());
                }
                // Other's unknown fields are appended after this builder's.
                this.setUnknownFields(
                        this.getUnknownFields().a(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                if (hasRspHead() && !getRspHead().isInitialized()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException {
                GameAwardGetRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the exception
                    // propagates, so the builder keeps every field read up to the failure.
                    parsedMessage = (GameAwardGetRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits: 0x1 rspHead set, 0x2 element list owned and mutable, 0x4 checkId set, 0x8
             * levelInfo set.
             */
            private int bitField0_;

            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }
            public Builder setRspHead(PbCommon.RspHead value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspHead_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                rspHead_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeRspHead(PbCommon.RspHead value) {
                // A field-by-field merge happens only when a non-default head is already set;
                // otherwise value replaces the field outright.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                    rspHead_ =
                            PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
                } else {
                    rspHead_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearRspHead() {
                rspHead_ = PbCommon.RspHead.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private List<TaskItem> element_ = Collections.emptyList();
            /**
             * Copy-on-write: a list that is shared or empty is copied into a fresh ArrayList
             * before the first change, then owned until the next buildPartial or clear.
             */
            private void ensureElementIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = new ArrayList<TaskItem>(element_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<TaskItem> getElementList() {
                // Read-only view, so callers cannot edit the list without passing through
                // ensureElementIsMutable.
                return Collections.unmodifiableList(element_);
            }
            public int getElementCount() {
                return element_.size();
            }
            public TaskItem getElement(int index) {
                return element_.get(index);
            }
            public Builder setElement(
                    int index, TaskItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                // An index outside 0..size-1 throws IndexOutOfBoundsException.
                element_.set(index, value);

                return this;
            }
            public Builder setElement(
                    int index, TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                element_.set(index, builderForValue.build());

                return this;
            }
            public Builder addElement(TaskItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                element_.add(value);

                return this;
            }
            public Builder addElement(
                    int index, TaskItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                element_.add(index, value);

                return this;
            }
            public Builder addElement(
                    TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                element_.add(builderForValue.build());

                return this;
            }
            public Builder addElement(
                    int index, TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                element_.add(index, builderForValue.build());

                return this;
            }
            public Builder addAllElement(
                    Iterable<? extends TaskItem> values) {
                ensureElementIsMutable();
                com.google.protobuf.a_2.a_3.addAll(
                        values, element_);

                return this;
            }
            public Builder clearElement() {
                // Goes back to the shared empty list and drops ownership; the next add allocates a
                // new list.
                element_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            public Builder removeElement(int index) {
                ensureElementIsMutable();
                element_.remove(index);

                return this;
            }

            private long checkId_;
            public boolean hasCheckId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getCheckId() {
                return checkId_;
            }
            /**
             * Setting 0 still marks the field present, so it is still written (9 bytes); only
             * clearCheckId removes it.
             */
            public Builder setCheckId(long value) {
                bitField0_ |= 0x00000004;
                checkId_ = value;

                return this;
            }
            public Builder clearCheckId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                checkId_ = 0L;

                return this;
            }

            private GameUserLevelInfo levelInfo_ = GameUserLevelInfo.getDefaultInstance();
            public boolean hasLevelInfo() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public GameUserLevelInfo getLevelInfo() {
                return levelInfo_;
            }
            public Builder setLevelInfo(GameUserLevelInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                levelInfo_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setLevelInfo(
                    GameUserLevelInfo.Builder builderForValue) {
                levelInfo_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder mergeLevelInfo(GameUserLevelInfo value) {
                // Same rule as mergeRspHead: merge only into a set, non-default value, otherwise
                // replace.
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        levelInfo_ != GameUserLevelInfo.getDefaultInstance()) {
                    levelInfo_ =
                            GameUserLevelInfo.newBuilder(levelInfo_).mergeFrom(value).buildPartial();
                } else {
                    levelInfo_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLevelInfo() {
                levelInfo_ = GameUserLevelInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
        }

    }
    public interface GameAwardGetRspOrBuilder extends
            o {

        boolean hasRspHead();
        PbCommon.RspHead getRspHead();

        List<TaskItem>
        getElementList();
        TaskItem getElement(int index);
        int getElementCount();

        boolean hasCheckId();
        long getCheckId();

        boolean hasLevelInfo();
        GameUserLevelInfo getLevelInfo();
    }
}
