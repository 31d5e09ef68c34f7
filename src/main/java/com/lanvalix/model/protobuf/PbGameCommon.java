/*
 * Maps the integer wire numbers of three protobuf lite enums (game return codes, game statuses and
 * game types) to Java constants and back. Each enum keeps its wire number from its constructor's
 * second argument and returns it through getNumber. A static switch in valueOf turns a number back
 * into a constant and gives null for any number it doesn't list. internalGetValueMap exposes an
 * EnumLiteMap that delegates to valueOf for the protobuf lite runtime. registerAllExtensions adds
 * nothing to the registry, and the private constructor keeps the outer class from being
 * instantiated.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class PbGameCommon
  extends Object
{
  private PbGameCommon() {}
  
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}
  
  /**
   * Wire numbers here are not contiguous: success is 0 and the other codes run from 4096 to 4101.
   * For example, valueOf(4097) returns kGameSeatOccupy, but valueOf(1), the position of
   * kGameSeatFull, returns null because lookup goes by wire number, not by position.
   */
  public static enum GameRetCode
    implements Internal.EnumLite
  {
    kSuccess(0, 0),  kGameSeatFull(1, 4096),  kGameSeatOccupy(2, 4097),  kGameNotSupport(3, 4098),  kGameAlreadySit(4, 4099),  kGameForbidSit(5, 4100),  kGameInOtherRoom(6, 4101);
    
    /**
     * These compile-time copies of the wire numbers can serve as switch labels; each must match
     * its constant's second constructor argument and its valueOf case, or a number will not
     * round-trip.
     */
    public static final int kGameAlreadySit_VALUE = 4099;
    public static final int kGameForbidSit_VALUE = 4100;
    public static final int kGameInOtherRoom_VALUE = 4101;
    public static final int kGameNotSupport_VALUE = 4098;
    public static final int kGameSeatFull_VALUE = 4096;
    public static final int kGameSeatOccupy_VALUE = 4097;
    public static final int kSuccess_VALUE = 0;
    
    /**
     * Only the second argument is stored, so Enum.ordinal() and getNumber() differ for every
     * constant except kSuccess.
     */
    private GameRetCode(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    public static GameRetCode valueOf(int paramInt)
    {
      switch (paramInt)
      {
      // An unlisted number, negative ones included, yields null rather than an exception, so
      // callers must check the result.
      default: 
        return null;
      case 0: 
        return kSuccess;
      case 4096: 
        return kGameSeatFull;
      case 4097: 
        return kGameSeatOccupy;
      case 4098: 
        return kGameNotSupport;
      case 4099: 
        return kGameAlreadySit;
      case 4100: 
        return kGameForbidSit;
      case 4101: 
        return kGameInOtherRoom;
      }
    }
    
    public static Internal.EnumLiteMap<GameRetCode> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * This map is created when the enum class loads and holds no state of its own; every lookup
     * goes through valueOf.
     */
    private static Internal.EnumLiteMap<GameRetCode> internalValueMap = new Internal.EnumLiteMap<GameRetCode>()
    {
      @Override
      public PbGameCommon.GameRetCode findValueByNumber(int paramAnonymousInt)
      {
        return PbGameCommon.GameRetCode.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }
  
  /**
   * Here each wire number equals the constant's position (0 to 3), so valueOf(2) returns
   * kGameStatus_Ongoing, the third constant.
   */
  public static enum GameStatus
    implements Internal.EnumLite
  {
    kGameStatus_Init(0, 0),  kGameStatus_Ready(1, 1),  kGameStatus_Ongoing(2, 2),  kGameStatus_End(3, 3);
    
    public static final int kGameStatus_End_VALUE = 3;
    public static final int kGameStatus_Init_VALUE = 0;
    public static final int kGameStatus_Ongoing_VALUE = 2;
    public static final int kGameStatus_Ready_VALUE = 1;
    
    private GameStatus(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    public static GameStatus valueOf(int paramInt)
    {
      switch (paramInt)
      {
      // Any number outside 0 to 3 returns null.
      default: 
        return null;
      case 0: 
        return kGameStatus_Init;
      case 1: 
        return kGameStatus_Ready;
      case 2: 
        return kGameStatus_Ongoing;
      case 3: 
        return kGameStatus_End;
      }
    }
    
    public static Internal.EnumLiteMap<GameStatus> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    private static Internal.EnumLiteMap<GameStatus> internalValueMap = new Internal.EnumLiteMap<GameStatus>()
    {
      @Override
      public PbGameCommon.GameStatus findValueByNumber(int paramAnonymousInt)
      {
        return PbGameCommon.GameStatus.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }
  
  /**
   * Wire numbers form two blocks, 200 to 207 and 300, with 0 for kGame_NotSupport. For example,
   * valueOf(300) gives kGame_DominoDouble, while valueOf(208) gives null.
   */
  public static enum GameType
    implements Internal.EnumLite
  {
    kGame_NotSupport(0, 0),  kGame_AeroChess(1, 200),  kGame_Domino(2, 201),  kGame_Ninjia(3, 202),  kGame_Echo(4, 203),  kGame_CandyBoom(5, 204),  kGame_MineSweeper(6, 205),  kGame_NinjaNew(7, 206),  kGame_DrawGuess(8, 207),  kGame_DominoDouble(9, 300);
    
    public static final int kGame_AeroChess_VALUE = 200;
    public static final int kGame_CandyBoom_VALUE = 204;
    public static final int kGame_DominoDouble_VALUE = 300;
    public static final int kGame_Domino_VALUE = 201;
    public static final int kGame_DrawGuess_VALUE = 207;
    public static final int kGame_Echo_VALUE = 203;
    public static final int kGame_MineSweeper_VALUE = 205;
    public static final int kGame_NinjaNew_VALUE = 206;
    public static final int kGame_Ninjia_VALUE = 202;
    public static final int kGame_NotSupport_VALUE = 0;
    
    private GameType(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    public static GameType valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 0: 
        return kGame_NotSupport;
      case 200: 
        return kGame_AeroChess;
      case 201: 
        return kGame_Domino;
      case 202: 
        return kGame_Ninjia;
      case 203: 
        return kGame_Echo;
      case 204: 
        return kGame_CandyBoom;
      case 205: 
        return kGame_MineSweeper;
      case 206: 
        return kGame_NinjaNew;
      case 207: 
        return kGame_DrawGuess;
      case 300: 
        return kGame_DominoDouble;
      }
    }
    
    public static Internal.EnumLiteMap<GameType> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * This map delegates to valueOf, so numbers absent from that switch resolve to null here too.
     */
    private static Internal.EnumLiteMap<GameType> internalValueMap = new Internal.EnumLiteMap<GameType>()
    {
      @Override
      public PbGameCommon.GameType findValueByNumber(int paramAnonymousInt)
      {
        return PbGameCommon.GameType.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    /**
     * This is the number written to the wire; it returns the stored constructor value, not the
     * ordinal.
     */
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }
}
