// Stand-in for the server: the server's own player, holding its internal handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	final EntityPlayer handle = new EntityPlayer();
	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
