package com.lanvalix.constants;

/**
 * Conversation checks by id; AppSettings holds them (isSystemConv and the rest).
 */
public class ConvConstants extends AppSettings {
}
