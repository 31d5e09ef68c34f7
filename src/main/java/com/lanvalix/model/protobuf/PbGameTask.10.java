package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.h;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the task enums and the TaskItem message with its builder and read-only interface.
 */
public final class PbGameTask {

  /**
   * The numbers here are written to the wire by TaskItem field 2. Changing an existing number
   * changes how already-stored or already-sent data is read.
   */
  public enum ProgressCalType
      implements h.a_2 {
    /**
     * 时长
     */
    kTime(0, 0),
    /**
     * 真实次数
     */
    kCount(1, 1),
    /**
     * 按日次数
     */
    kDaily(2, 2),
    /**
     * 增长值
     */
    kGrowth(3, 3),
    ;

    /**
     * 时长
     */
    public static final int kTime_VALUE = 0;
    /**
     * 真实次数
     */
    public static final int kCount_VALUE = 1;
    /**
     * 按日次数
     */
    public static final int kDaily_VALUE = 2;
    /**
     * 增长值
     */
    public static final int kGrowth_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null, rather than throwing, for numbers with no constant. Callers must check for
     * null, as the parser does.
     */
    public static ProgressCalType valueOf(int value) {
      switch (value) {
        case 0: return kTime;
        case 1: return kCount;
        case 2: return kDaily;
        case 3: return kGrowth;
        default: return null;
      }
    }

    public static h.b_2<ProgressCalType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Maps wire numbers to constants using the same rules as valueOf, including null for unknown
     * numbers.
     */
    private static h.b_2<ProgressCalType>
        internalValueMap =
          new h.b_2<ProgressCalType>() {
            public ProgressCalType findValueByNumber(int number) {
              return ProgressCalType.valueOf(number);
            }
          };

    private final int value;

    /**
     * index is ignored; only value is returned by getNumber().
     */
    private ProgressCalType(int index, int value) {
      this.value = value;
    }

  }

  /**
   * The numbers are written to the wire by TaskItem field 1. Keep existing numbers fixed when
   * adding constants.
   */
  public enum TaskId
      implements h.a_2 {
    /**
     * Number 0 is the default taskId for a TaskItem when field 1 is absent or holds an unknown
     * number.
     */
    kTaskUnKnown(0, 0),
    /**
     * 每日签到
     */
    kTaskDailySignIn(1, 1),
    kTaskPlayGamesWithBuddy(2, 2),
    /**
     * 游戏获得第一名
     */
    kTaskPlayGamesGot1st(3, 3),
    ;

    public static final int kTaskUnKnown_VALUE = 0;
    /**
     * 每日签到
     */
    public static final int kTaskDailySignIn_VALUE = 1;
    public static final int kTaskPlayGamesWithBuddy_VALUE = 2;
    /**
     * 游戏获得第一名
     */
    public static final int kTaskPlayGamesGot1st_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    public static TaskId valueOf(int value) {
      switch (value) {
        case 0: return kTaskUnKnown;
        case 1: return kTaskDailySignIn;
        case 2: return kTaskPlayGamesWithBuddy;
        case 3: return kTaskPlayGamesGot1st;
        default: return null;
      }
    }

    public static h.b_2<TaskId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static h.b_2<TaskId>
        internalValueMap =
          new h.b_2<TaskId>() {
            public TaskId findValueByNumber(int number) {
              return TaskId.valueOf(number);
            }
          };

    private final int value;

    private TaskId(int index, int value) {
      this.value = value;
    }

  }

  /**
   * Numbers start at 1, so valueOf(0) returns null and there is no zero default here, unlike
   * TaskId and ProgressCalType.
   */
  public enum TaskRetCode
      implements h.a_2 {
    /**
     * 查询
     */
    kTaskListFailed(0, 1),
    /**
     * 计算进度失败
     */
    kTaskProgressFailed(1, 2),
    /**
     * 奖励失败
     */
    kTaskAwardGetFailed(2, 3),
    /**
     * 奖励失败 条件未满足
     */
    kTaskAwardNotSatisfy(3, 4),
    /**
     * 请求错误
     */
    kTaskClientReqArgError(4, 5),
    /**
     * 6 is the highest number valueOf accepts. A new code needs both a case there and a _VALUE
     * constant.
     */
    kTaskUpdateActiveFailed(5, 6),
    ;

    /**
     * 查询
     */
    public static final int kTaskListFailed_VALUE = 1;
    /**
     * 计算进度失败
     */
    public static final int kTaskProgressFailed_VALUE = 2;
    /**
     * 奖励失败
     */
    public static final int kTaskAwardGetFailed_VALUE = 3;
    /**
     * 奖励失败 条件未满足
     */
    public static final int kTaskAwardNotSatisfy_VALUE = 4;
    /**
     * 请求错误
     */
    public static final int kTaskClientReqArgError_VALUE = 5;
    public static final int kTaskUpdateActiveFailed_VALUE = 6;


    @Override
    public final int getNumber() { return value; }

    /**
     * 0 and anything above 6 give null.
     */
    public static TaskRetCode valueOf(int value) {
      switch (value) {
        case 1: return kTaskListFailed;
        case 2: return kTaskProgressFailed;
        case 3: return kTaskAwardGetFailed;
        case 4: return kTaskAwardNotSatisfy;
        case 5: return kTaskClientReqArgError;
        case 6: return kTaskUpdateActiveFailed;
        default: return null;
      }
    }

    public static h.b_2<TaskRetCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static h.b_2<TaskRetCode>
        internalValueMap =
          new h.b_2<TaskRetCode>() {
            public TaskRetCode findValueByNumber(int number) {
              return TaskRetCode.valueOf(number);
            }
          };

    private final int value;

    private TaskRetCode(int index, int value) {
      this.value = value;
    }

  }

  /**
   * 任务项
   */
  public static final class TaskItem extends
      GeneratedMessageLite implements
      TaskItemOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use TaskItem.newBuilder() to construct.
    private TaskItem(a_2 builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which has no builder to take unknown fields from.
     */
    private TaskItem(boolean noInit) { this.unknownFields = d.a; }

    private static final TaskItem defaultInstance;
    public static TaskItem getDefaultInstance() {
      return defaultInstance;
    }

    public n getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }

    public TaskItem getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final d unknownFields;
    private TaskItem(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      d.c unknownFields =
          d.i();
      CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.a(
            unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          // Each tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is field 1 as a
          // varint, and 41 = 5<<3|1 is field 5 as a fixed 64-bit value. Tag 0 means the input has
          // ended. The default label only catches tags with no case, wherever it sits in the
          // switch.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags the parser does not recognise are copied into the unknown fields so they are
              // kept on re-serialization. A false result means an end-group tag, which ends this
              // message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.n();
              // valueOf returns null for any number outside 0..3. In that case the has-bit stays
              // clear and getTaskId() keeps returning kTaskUnKnown.
              TaskId value = TaskId.valueOf(rawValue);
              if (value == null) {
                // Unknown enum values are kept as unknown fields.
                unknownFieldsCodedOutput.n(tag);
                unknownFieldsCodedOutput.n(rawValue);
              } else {
                // Has-bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x20 belong to fields 1 to 6 in order.
                // A field is written out only when its bit is set.
                bitField0_ |= 0x00000001;
                taskId_ = value;
              }
              break;
            }
            case 16: {
              int rawValue = input.n();
              ProgressCalType value = ProgressCalType.valueOf(rawValue);
              // The same rule applies here. An unrecognised number leaves hasCalType() false and
              // getCalType() at kTime, and the raw tag and number go to the unknown fields.
              if (value == null) {
                unknownFieldsCodedOutput.n(tag);
                unknownFieldsCodedOutput.n(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                calType_ = value;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              progress_ = input.m();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              completeVar_ = input.m();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              exp_ = input.g();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              awarded_ = input.i();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read message is attached to the exception so that Builder.mergeFrom can
        // still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so the unknown fields are always finalised. A
        // flush error is ignored so that it cannot hide the original exception.
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser and therefore
     * through the constructor above.
     */
    public static p<TaskItem> PARSER =
        new com.google.protobuf.b_2<TaskItem>() {
      @Override
      public TaskItem parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TaskItem(input, extensionRegistry);
      }
    };

    @Override
    public p<TaskItem> getParserForType() {
      return PARSER;
    }

    /**
     * Each bit records whether a field was explicitly set. This is separate from its value, so a
     * field set to its default (0, false, the first enum constant) is still written.
     */
    private int bitField0_;
    public static final int TASK_ID_FIELD_NUMBER = 1;
    private TaskId taskId_;
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public TaskId getTaskId() {
      return taskId_;
    }

    public static final int CAL_TYPE_FIELD_NUMBER = 2;
    private ProgressCalType calType_;
    public boolean hasCalType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ProgressCalType getCalType() {
      return calType_;
    }

    public static final int PROGRESS_FIELD_NUMBER = 3;
    private int progress_;
    /**
     * 进度
     */
    public boolean hasProgress() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 进度
     */
    public int getProgress() {
      return progress_;
    }

    public static final int COMPLETE_VAR_FIELD_NUMBER = 4;
    private int completeVar_;
    /**
     * 进度参考值
     */
    public boolean hasCompleteVar() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * 进度参考值
     */
    public int getCompleteVar() {
      return completeVar_;
    }

    public static final int EXP_FIELD_NUMBER = 5;
    private long exp_;
    /**
     * 经验值
     */
    public boolean hasExp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * 经验值
     */
    public long getExp() {
      return exp_;
    }

    public static final int AWARDED_FIELD_NUMBER = 6;
    private boolean awarded_;
    /**
     * 领取奖励
     */
    public boolean hasAwarded() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * 领取奖励
     */
    public boolean getAwarded() {
      return awarded_;
    }

    private void initFields() {
      // These are the values the getters return when a has-bit is clear. They must stay in step
      // with Builder.clear_2 and the builder field initialisers.
      taskId_ = TaskId.kTaskUnKnown;
      calType_ = ProgressCalType.kTime;
      progress_ = 0;
      completeVar_ = 0;
      exp_ = 0L;
      awarded_ = false;
    }
    /**
     * -1 means unknown, 1 means true and 0 means false. This message has no required fields, so
     * the check always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // This fills memoizedSerializedSize before writing. The size cache is never reset, which is
      // only correct because a built message is not changed afterwards.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.d(1, taskId_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.d(2, calType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, progress_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.c(4, completeVar_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Field 5 must stay a fixed 64-bit value to match tag 41 in the parser. The size at 510
        // must use the same encoding, or the cached size will not match the bytes written.
        output.b(5, exp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, awarded_);
      }
      output.c(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * -1 means "not yet computed". Fields with a clear has-bit add nothing. For example, a message
     * with only field 6 set comes to 2 bytes: one tag byte and one value byte, plus any unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, taskId_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, calType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .h(3, progress_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .h(4, completeVar_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .d(5, exp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .b(6, awarded_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static TaskItem parseFrom(d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskItem parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskItem parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskItem parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TaskItem parseFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TaskItem parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TaskItem parseDelimitedFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TaskItem parseFrom(e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TaskItem parseFrom(
        e input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TaskItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * 任务项
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          TaskItem, Builder> implements
        TaskItemOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameTask.TaskItem.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      @Override
      public n.a_2 clear() {
        return clear_2();
      }

      @Override
      public n.a_2 clone() {
        return clone_2();
      }

      @Override
      public n getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear_2() {
        super.clear_2();
        taskId_ = TaskId.kTaskUnKnown;
        bitField0_ = (bitField0_ & ~0x00000001);
        calType_ = ProgressCalType.kTime;
        bitField0_ = (bitField0_ & ~0x00000002);
        progress_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        completeVar_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        exp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        awarded_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Cloning goes through buildPartial, so has-bits, values and unknown fields are all copied
       * into a new builder.
       */
      public Builder clone_2() {
        return create().mergeFrom(buildPartial());
      }

      public TaskItem getDefaultInstanceForType_2() {
        return TaskItem.getDefaultInstance();
      }

      /**
       * isInitialized() is always true for this message, so this never throws and behaves like
       * buildPartial().
       */
      public TaskItem build() {
        TaskItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public TaskItem buildPartial() {
        TaskItem result = new TaskItem(this);
        int from_bitField0_ = bitField0_;
        // Values are copied whether or not their bit is set, but the result only gets the has-bits
        // the builder had. Defaults are carried over without being marked present.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.taskId_ = taskId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.calType_ = calType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.progress_ = progress_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.completeVar_ = completeVar_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.exp_ = exp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.awarded_ = awarded_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(TaskItem other) {
        // The default instance has no has-bits and is taken to have no unknown fields, so merging
        // it would change nothing.
        if (other == TaskItem.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder. A field explicitly set to false or 0
        // there does overwrite, while an unset one leaves the builder's value alone.
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        if (other.hasCalType()) {
          setCalType(other.getCalType());
        }
        if (other.hasProgress()) {
          setProgress(other.getProgress());
        }
        if (other.hasCompleteVar()) {
          setCompleteVar(other.getCompleteVar());
        }
        if (other.hasExp()) {
          setExp(other.getExp());
        }
        if (other.hasAwarded()) {
          setAwarded(other.getAwarded());
        }
        // Unknown fields from other are appended after this builder's own, not put in their place.
        this.setUnknownFields(
            this.getUnknownFields().a(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws IOException {
        TaskItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields parsed before the error are still merged in the finally block. After an
          // exception the builder may therefore be partly updated.
          parsedMessage = (TaskItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private TaskId taskId_ = TaskId.kTaskUnKnown;
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public TaskId getTaskId() {
        return taskId_;
      }
      public Builder setTaskId(TaskId value) {
        // Null is rejected. Use clearTaskId() to go back to kTaskUnKnown with the has-bit cleared.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        taskId_ = value;

        return this;
      }
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = TaskId.kTaskUnKnown;
        return this;
      }

      private ProgressCalType calType_ = ProgressCalType.kTime;
      public boolean hasCalType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ProgressCalType getCalType() {
        return calType_;
      }
      public Builder setCalType(ProgressCalType value) {
        // Null is rejected. Use clearCalType() to reset.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        calType_ = value;

        return this;
      }
      public Builder clearCalType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        calType_ = ProgressCalType.kTime;
        return this;
      }

      private int progress_ ;
      /**
       * 进度
       */
      public boolean hasProgress() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * 进度
       */
      public int getProgress() {
        return progress_;
      }
      /**
       * 进度
       */
      public Builder setProgress(int value) {
        bitField0_ |= 0x00000004;
        progress_ = value;

        return this;
      }
      /**
       * 进度
       */
      public Builder clearProgress() {
        bitField0_ = (bitField0_ & ~0x00000004);
        progress_ = 0;
        return this;
      }

      private int completeVar_ ;
      /**
       * 进度参考值
       */
      public boolean hasCompleteVar() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * 进度参考值
       */
      public int getCompleteVar() {
        return completeVar_;
      }
      /**
       * 进度参考值
       */
      public Builder setCompleteVar(int value) {
        bitField0_ |= 0x00000008;
        completeVar_ = value;

        return this;
      }
      /**
       * 进度参考值
       */
      public Builder clearCompleteVar() {
        bitField0_ = (bitField0_ & ~0x00000008);
        completeVar_ = 0;
        return this;
      }

      private long exp_ ;
      /**
       * 经验值
       */
      public boolean hasExp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * 经验值
       */
      public long getExp() {
        return exp_;
      }
      /**
       * 经验值
       */
      public Builder setExp(long value) {
        bitField0_ |= 0x00000010;
        exp_ = value;

        return this;
      }
      /**
       * 经验值
       */
      public Builder clearExp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        exp_ = 0L;
        return this;
      }

      private boolean awarded_ ;
      /**
       * 领取奖励
       */
      public boolean hasAwarded() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * 领取奖励
       */
      public boolean getAwarded() {
        return awarded_;
      }
      /**
       * 领取奖励
       */
      public Builder setAwarded(boolean value) {
        bitField0_ |= 0x00000020;
        awarded_ = value;

        return this;
      }
      /**
       * 领取奖励
       */
      public Builder clearAwarded() {
        bitField0_ = (bitField0_ & ~0x00000020);
        awarded_ = false;
        return this;
      }
    }

    static {
      // The default instance skips the parsing constructor and gets only the initFields defaults,
      // with every has-bit clear.
      defaultInstance = new TaskItem(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Shared by TaskItem and its Builder, so code can read either one. Every has-method reports
   * whether the field was explicitly set.
   */
  public interface TaskItemOrBuilder extends
      o {

    boolean hasTaskId();
    TaskId getTaskId();

    boolean hasCalType();
    ProgressCalType getCalType();

    /**
     * 进度
     */
    boolean hasProgress();
    /**
     * 进度
     */
    int getProgress();

    /**
     * 进度参考值
     */
    boolean hasCompleteVar();
    /**
     * 进度参考值
     */
    int getCompleteVar();

    /**
     * 经验值
     */
    boolean hasExp();
    /**
     * 经验值
     */
    long getExp();

    /**
     * 领取奖励
     */
    boolean hasAwarded();
    /**
     * 领取奖励
     */
    boolean getAwarded();
  }
}
