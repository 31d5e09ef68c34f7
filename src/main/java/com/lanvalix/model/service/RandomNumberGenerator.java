package com.lanvalix.model.service;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random ints for the local ids that match a sent message with the server's reply.
 */
public class RandomNumberGenerator {

    private static final RandomNumberGenerator INSTANCE = new RandomNumberGenerator();

    private final Random random = new SecureRandom();

    public static RandomNumberGenerator getInstance() {
        return INSTANCE;
    }

    public int nextInt() {
        return random.nextInt();
    }
}
