// Stand-in for the closed cloud-game SDK's WebSocket listener base class (obfuscated c.c_2).
package c;

public abstract class c_2 implements WebSocketListener {
}
