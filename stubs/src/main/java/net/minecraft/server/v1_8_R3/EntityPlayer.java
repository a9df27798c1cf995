// Stand-in for the server: the internal player, of which the plug-in reads the ping.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer { public int ping; }
