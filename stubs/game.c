/*
 * Stand-in for the native cocos2d-x game library "game" that shakeTree loads. The game itself is
 * not rebuilt here: this file builds an empty libgame.so so that System.loadLibrary("game")
 * succeeds.
 */
