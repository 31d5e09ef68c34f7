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
  public interface TaskItemOrBuilder extends
      o {

    boolean hasTaskId();
    PbGameTask.TaskId getTaskId();

    boolean hasCompleteVar();
    int getCompleteVar();

    boolean hasCalType();
    PbGameTask.ProgressCalType getCalType();

    boolean hasProgress();
    int getProgress();

    boolean hasAwarded();
    boolean getAwarded();

    boolean hasExp();
    long getExp();
  }

  public interface GameTaskGetRspOrBuilder extends
      o {

    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    boolean hasRspHead();
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    PbCommon.RspHead getRspHead();

    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    List<PbGameTask.TaskItem> 
        getElementList();
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    PbGameTask.TaskItem getElement(int index);
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    int getElementCount();

    boolean hasCheckId();
    long getCheckId();
  }
  /**
   * Protobuf type {@code PbGameTask.GameTaskGetRsp}
   */
  public static final class GameTaskGetRsp extends
      GeneratedMessageLite
      implements GameTaskGetRspOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use GameTaskGetRsp.newBuilder() to construct.
    private GameTaskGetRsp(GeneratedMessageLite.a_2<?, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameTaskGetRsp(boolean noInit) { this.unknownFields = d.a;}

    private static final GameTaskGetRsp defaultInstance;
    public static GameTaskGetRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameTaskGetRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final d unknownFields;
    private GameTaskGetRsp(
        e input,
        com.google.protobuf.f extensionRegistry)
        throws InvalidProtocolBufferException {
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
          // Tag 0 is never a valid field tag, so it marks the end of input and stops the loop.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields this message does not know are copied into the unknown-field buffer. A
              // false result ends parsing, as tag 0 does.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 as a length-delimited message.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              // If rspHead appeared earlier in the same input, the new occurrence is merged into
              // it rather than replacing it, as protobuf requires for repeated occurrences of a
              // singular message field.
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
            // Tag 18 is (2 << 3) | 2: one element of field 2. Each occurrence appends one
            // TaskItem.
            case 18: {
              // The parse-local bit 0x2 records that element_ has been swapped from the shared
              // empty list to a private ArrayList. Without this check, every element would reset
              // the list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                element_ = new ArrayList<PbGameTask.TaskItem>();
                mutable_bitField0_ |= 0x00000002;
              }
              element_.add(input.a(PbGameTask.TaskItem.PARSER, extensionRegistry));
              break;
            }
            // Tag 25 is (3 << 3) | 1: field 3 on the 64-bit fixed wire type. Any other wire type
            // for field 3 falls to the default branch and is kept as unknown.
            case 25: {
              bitField0_ |= 0x00000002;
              checkId_ = input.g();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly built message is attached so a caller can still merge whatever was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message handed out through the
        // exception never exposes a mutable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = Collections.unmodifiableList(element_);
        }
        try {
          // A failure while flushing the unknown-field buffer is ignored. Whatever bytes were
          // collected are still kept.
          unknownFieldsCodedOutput.a();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameTaskGetRsp> PARSER =
        new com.google.protobuf.b_2<GameTaskGetRsp>() {
      public GameTaskGetRsp parsePartialFrom(
          e input,
          com.google.protobuf.f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameTaskGetRsp(input, extensionRegistry);
      }
    };

    @Override
    public p<GameTaskGetRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks rspHead as present and 0x2 marks checkId. The element list has no presence
     * bit; its size stands in for one.
     */
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    public static final int ELEMENT_FIELD_NUMBER = 2;
    private List<PbGameTask.TaskItem> element_;
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public List<PbGameTask.TaskItem> getElementList() {
      // The message list is always unmodifiable or the shared empty list, so callers cannot change
      // a built message through it.
      return element_;
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public List<? extends PbGameTask.TaskItemOrBuilder>
        getElementOrBuilderList() {
      return element_;
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public int getElementCount() {
      return element_.size();
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public PbGameTask.TaskItem getElement(int index) {
      return element_.get(index);
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public PbGameTask.TaskItemOrBuilder getElementOrBuilder(
        int index) {
      return element_.get(index);
    }

    public static final int CHECK_ID_FIELD_NUMBER = 3;
    private long checkId_;
    public boolean hasCheckId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getCheckId() {
      // Returns 0 when the field is absent. Use hasCheckId to tell an explicit 0 from a missing
      // value.
      return checkId_;
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      element_ = Collections.emptyList();
      checkId_ = 0L;
    }
    /**
     * Cache with three states: -1 means not yet computed, 0 means false and 1 means true. Caching
     * is sound because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // This message has no required fields of its own, so only a present rspHead can make it
      // uninitialized.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called first so the sizes are cached before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, rspHead_);
      }
      for (int i = 0; i < element_.size(); i++) {
        output.a(2, element_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(3, checkId_);
      }
      // Unknown fields captured during parsing are written back last, so a parse-then-write round
      // trip keeps them.
      output.c(unknownFields);
    }

    /**
     * The -1 sentinel means the size is not yet computed. A real size is never negative.
     */
    private int memoizedSerializedSize = -1;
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
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static GameTaskGetRsp parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTaskGetRsp parseFrom(
        d data,
        com.google.protobuf.f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTaskGetRsp parseFrom(
        byte[] data,
        com.google.protobuf.f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTaskGetRsp parseFrom(
        InputStream input,
        com.google.protobuf.f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameTaskGetRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameTaskGetRsp parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(
        e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTaskGetRsp parseFrom(
        e input,
        com.google.protobuf.f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PbGameTask.GameTaskGetRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code PbGameTask.GameTaskGetRsp}
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          PbGameTask.GameTaskGetRsp, Builder>
        implements PbGameTask.GameTaskGetRspOrBuilder {
      /**
       * Builder bits differ from the message bits. 0x1 is rspHead and 0x4 is checkId. 0x2 means
       * element_ is a private mutable copy that this builder may change in place.
       */
      private int bitField0_;
      private long checkId_;
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      private List<PbGameTask.TaskItem> element_ = Collections.emptyList();

      // Construct using PbGameTask.GameTaskGetRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        // Clearing 0x2 together with the reset to the shared empty list makes the next add copy
        // first instead of writing into the shared list.
        bitField0_ = (bitField0_ & ~0x00000001);
        element_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        checkId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Copies through buildPartial, so the clone starts by sharing the frozen list and copies
        // it on its first change.
        return create().mergeFrom(buildPartial());
      }

      public PbGameTask.GameTaskGetRsp getDefaultInstanceForType() {
        return PbGameTask.GameTaskGetRsp.getDefaultInstance();
      }

      public PbGameTask.GameTaskGetRsp build() {
        PbGameTask.GameTaskGetRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builder bit 0x4 (checkId) is mapped to message bit 0x2.
       */
      public PbGameTask.GameTaskGetRsp buildPartial() {
        PbGameTask.GameTaskGetRsp result = new PbGameTask.GameTaskGetRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // The list is handed to the message, so the builder freezes it and gives up ownership. A
        // later edit on this builder copies it again and leaves the built message unchanged.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = Collections.unmodifiableList(element_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.element_ = element_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.checkId_ = checkId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }

      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;
        bitField0_ |= 0x00000001;

        return this;
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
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
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy-on-write guard. Any list not owned by this builder (the shared empty list, a frozen
       * list, or one taken from another message) is copied before the first change.
       */
      private void ensureElementIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = new ArrayList<PbGameTask.TaskItem>(element_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public List<PbGameTask.TaskItem> getElementList() {
        // Wrapped because the builder's own list may be mutable.
        return Collections.unmodifiableList(element_);
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public int getElementCount() {
        return element_.size();
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public PbGameTask.TaskItem getElement(int index) {
        return element_.get(index);
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder setElement(
          int index, PbGameTask.TaskItem value) {
        // Null elements are rejected here. The list index is checked only by the list itself.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        element_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder setElement(
          int index, PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(PbGameTask.TaskItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        element_.add(value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          int index, PbGameTask.TaskItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        element_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          int index, PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addAllElement(
          Iterable<? extends PbGameTask.TaskItem> values) {
        ensureElementIsMutable();
        com.google.protobuf.a_2.a_3.addAll(
            values, element_);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder clearElement() {
        element_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder removeElement(int index) {
        ensureElementIsMutable();
        element_.remove(index);

        return this;
      }

      public boolean hasCheckId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCheckId() {
        return checkId_;
      }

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

      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          e input,
          com.google.protobuf.f extensionRegistry)
          throws IOException {
        // When parsing fails partway, the fields read so far are still merged into this builder
        // before the exception is rethrown.
        PbGameTask.GameTaskGetRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PbGameTask.GameTaskGetRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder mergeFrom(PbGameTask.GameTaskGetRsp other) {
        // Merging the default instance has no effect, so it is skipped.
        if (other == PbGameTask.GameTaskGetRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        // An empty source list leaves this list as is. An empty target simply takes the source's
        // immutable list and clears the ownership bit, so nothing is copied unless this builder
        // later changes it.
        if (!other.element_.isEmpty()) {
          if (element_.isEmpty()) {
            element_ = other.element_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureElementIsMutable();
            element_.addAll(other.element_);
          }
          
        }
        // A set checkId overwrites this builder's value, including a set value of 0.
        if (other.hasCheckId()) {
          setCheckId(other.getCheckId());
        }
        // Unknown fields from both messages are kept, with this builder's first.
        setUnknownFields(getUnknownFields().a(other.unknownFields));
        return this;
      }
    }

    static {
      // The no-init constructor skips parsing. initFields then sets the empty defaults that every
      // getter relies on.
      defaultInstance = new GameTaskGetRsp(true);
      defaultInstance.initFields();
    }
  }

}
