// Stand-in for the server: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound { ITEM_BREAK, NOTE_PIANO, ORB_PICKUP }
