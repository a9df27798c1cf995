/*
 * Runs a free-for-all arena plugin. onEnable registers this object as the event listener, writes
 * default options on a first start, and stores itself in the static field that kits and rewards
 * read config through. Commands show help and ping, send a staff broadcast, relay reports and show
 * kill/death stats. Event handlers hand out the kit on join, respawn and kill, and count kills and
 * deaths under Players.<uuid> in the same config.yml. They also block breaking, drops and hunger
 * loss. Most options are read at event time, except a few message and sound strings cached in
 * fields when the object is built.
 */
package ffa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	
	/**
	 * kits.ffa and rewards.items read config through this field, so calling them before onEnable
	 * reaches its end fails on a null here.
	 */
	public static main main = null;
	//Enable Method
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Defaults are written and saved only when this check fails; when it holds, the values
		// already in config.yml are left as they are.
		if(!config.contains("options.")){
		// Colour codes are translated before storing, so the file holds the section-sign form;
		// later translateAlternateColorCodes calls on the prefix accept either form.
		config.set("options.prefix", ChatColor.translateAlternateColorCodes('&', "&6FFA &7|"));
		config.set("options.dropitems", false);
		// A Sound enum name; onJoin plays it by matching names, so a name with no match plays
		// nothing.
		config.set("options.joinsound", "ORB_PICKUP");
		config.set("options.messages.welcomemsg", ChatColor.translateAlternateColorCodes('&', "&aWelcome &7%p"));
		config.set("options.messages.joinmsg", ChatColor.translateAlternateColorCodes('&', "&7%p Joined"));
		config.set("options.messages.leavemsg", ChatColor.translateAlternateColorCodes('&', "&7Left"));
		config.set("options.messages.playerjoinmsg", ChatColor.translateAlternateColorCodes('&', "&7--------------------------------"));
		config.set("options.messages.playerjoinmsg2", ChatColor.translateAlternateColorCodes('&', "&dFFA By SampleDev ~ check config to change"));
		config.set("options.messages.playerjoinmsg3", ChatColor.translateAlternateColorCodes('&', "&7--------------------------------"));
		// %p and %k are replaced in onDeath with the victim's and the killer's names.
		config.set("options.messages.deathmsg", ChatColor.translateAlternateColorCodes('&', "&3%p &7as died by &3%k"));
		// Material names that rewards.items gives to a killer.
		config.set("options.rewards.reward1", "GOLDEN_APPLE");
		config.set("options.rewards.reward2", "ARROW");
		
		
		//KITS
		config.set("options.ffakit.helmet", "IRON_HELMET");
		config.set("options.ffakit.chestplate", "IRON_CHESTPLATE");
		config.set("options.ffakit.leggings", "IRON_LEGGINGS");
		config.set("options.ffakit.boots", "IRON_BOOTS");
		
		config.set("options.ffakit.invslot1", "IRON_SWORD");
		config.set("options.ffakit.invslot2", "BOW");
		config.set("options.ffakit.invslot3", "FISHING_ROD");
		config.set("options.ffakit.invslot4", "FLINT_AND_STEEL");
		// AIR still resolves to a Material, so kits.ffa passes these slots to addItem as well.
		config.set("options.ffakit.invslot5", "AIR");
		config.set("options.ffakit.invslot6", "AIR");
		config.set("options.ffakit.invslot7", "AIR");
		config.set("options.ffakit.invslot8", "AIR");
		config.set("options.ffakit.invslot9", "AIR");
		config.set("options.ffakit.invslotmulti.item", "ARROW");
		config.set("options.ffakit.invslotmulti.amount", 30);

		this.saveConfig();
		// The fields below were read before these defaults existed, so they are read again.
		joinsound = config.getString("options.joinsound");
		pjoin = config.getString("options.messages.playerjoinmsg");
		pjoin2 = config.getString("options.messages.playerjoinmsg2");
		pjoin3 = config.getString("options.messages.playerjoinmsg3");
		}
		main = this;

	}
	/**
	 * Field initializers run when the object is built. The strings below are captured then from
	 * config.yml; on a first start onEnable reads them again once it has written the defaults.
	 */
	FileConfiguration config = this.getConfig();
	//Disable Method
	public void onDisable(){
		
	}
	//Options
	String drop = config.getString("options.dropitems");
	//Sounds
	String joinsound = config.getString("options.joinsound");
	//Messages
	String pjoin = config.getString("options.messages.playerjoinmsg");
	String pjoin2 = config.getString("options.messages.playerjoinmsg2");
	String pjoin3 = config.getString("options.messages.playerjoinmsg3");
	String deathmsg = config.getString("options.messages.deathmsg");
	
	/**
	 * Every path ends by returning true, so Bukkit never prints a command's plugin.yml usage text;
	 * wrong input gets only the messages sent here.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// Every command reads the sender as a player, so the console and command blocks are refused.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("ffa")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + " &6&o/getping &7- Check ping"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + " &6&o/stats &7- Check players stats"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + " &6&o/report &7- Report a player"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + " &6&o/b &7- Admin only broadcast"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + " &6&oVersion 1 &7&d~ SampleDev"));
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("getping")) {
		 
       // The cast to the server's internal player class reads the ping the server tracks for the
       // connection; it only works on a server whose internals match the imported package.
       int ping = ((CraftPlayer) p).getHandle().ping;
       p.sendMessage(config.getString("options.prefix") + ChatColor.GRAY + " Your ping is " + ChatColor.GOLD + ping);
    }
		// Senders without ffa.admin get "Invalid perms!" and fall through to the final return
		// true.
		if (cmd.getName().equalsIgnoreCase("b")) {
		 if(p.hasPermission("ffa.admin")){
			 if(args.length == 0){
				 p.sendMessage(config.getString("options.prefix") + ChatColor.DARK_AQUA + " /b (message)");
				 return true;
			 }
			 if(args.length > 0){
				 // Arguments are joined with a trailing space, so /b hi all sends "hi all ".
				 String broadcast = "";
				 for (String message : args){
					broadcast += (message + " ");
				 }
				 for(Player ps : Bukkit.getOnlinePlayers()){
					 // Each online player hears the note at the sender's location, not at their
					 // own.
					 ps.playSound(p.getLocation(), Sound.NOTE_PIANO, 10, 20);
				 }
				 // The message goes through colour translation too, so & codes typed after /b show
				 // as colours.
				 Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', config.getString("options.prefix") + "&3&l "+broadcast));
				 return true;
			 }
		 }else {
			 p.sendMessage(ChatColor.RED + "Invalid perms!");
		 }
		}

		if(cmd.getName().equalsIgnoreCase("report")){
			//REPORT
			if(args.length == 0){
				p.sendMessage(ChatColor.DARK_AQUA + "/report (player) (reason)");
				return true;
			}
			// getPlayer looks only at online players, so offline targets are refused; the report
			// shows args[0] as typed rather than the found player's full name.
			Player t = Bukkit.getServer().getPlayer(args[0]);
			if(t == null){
				p.sendMessage(ChatColor.DARK_AQUA + "Player could not be found");
				return true;
			}
			if(args.length == 1){
				sender.sendMessage(ChatColor.RED + "Please write a message!");
				return true;
				}
			// Five arguments means the name plus at most four reason words; for example /report
			// Bob hacks fly gives three arguments and the reason "hacks fly".
			if(args.length > 5){
				p.sendMessage(ChatColor.RED + "To many words! a maximum of 5!");
				return true;
			}
			// The reporter gets no confirmation, whether or not any online player receives the
			// report.
			for (Player p1 :Bukkit.getOnlinePlayers()){
			
			// Each online player holding ffa.report.get gets the report. The reason is rebuilt from
			// one to four words after the player name.
			if (p1.hasPermission("ffa.report.get")){
				if(args.length == 2){
					p1.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1]);
				}
				if(args.length == 3){
					p1.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1]+ " " + args[2]);
				}
				if(args.length == 4){
					p1.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1]+ " " + args[2]+ " " + args[3]);
				}
				if(args.length == 5){
					p1.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1]+ " " + args[2]+ " " + args[3]+ " " + args[4]);
				}
				
			}
			}
			
			return true;
		}
		
		//STAT PLAYERS
		if(cmd.getName().equalsIgnoreCase("stats")){
			if(args.length == 0){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString("options.prefix") + " &7/stats (player)"));
				return true;
			}
			// Two or more arguments skip this block and end silently at the final return true.
			if (args.length == 1){
				 Player t = p.getServer().getPlayer(args[0]);
				 if(t == null){
					 p.sendMessage(ChatColor.DARK_AQUA + "Player could not be found");
					 return true;
				 }
				 String uuid = t.getUniqueId().toString();
		            // Entries are created with zero counts by onJoin, so this only fails for a
		            // player who has no entry yet.
		            if(!getConfig().contains("Players."+uuid))
		            {
		                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Player has never logged in!"));
		                return true;
		            }
		            // getInt gives 0 for a missing value.
		            int kills = getConfig().getInt("Players."+uuid+".Kills");
		            int deaths = getConfig().getInt("Players."+uuid+".Deaths");
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7------------" + config.getString("options.prefix") + "&7-------------"));
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3"+t.getName()));
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Kills&3 "+kills));
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Deaths&3 "+deaths));
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7----------------------------"));
		            return true;
			}
		}
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		String join = config.getString("options.messages.joinmsg").replace("%p", p.getName());
		String welcome = config.getString("options.messages.welcomemsg").replace("%p", p.getName());
		// The two branches differ only in the join message: returning players get joinmsg and
		// first-timers get welcomemsg.
		if(p.hasPlayedBefore()){
			// Clearing first keeps the kit from being added on top of whatever the player carried
			// when they left.
			p.getInventory().clear();
			kits.ffa(p);
			e.setJoinMessage(join);
			// These three lines come from the fields cached at construction, unlike join and
			// welcome above, which are read from config on each join.
			p.sendMessage(pjoin);
			p.sendMessage(pjoin2);
			p.sendMessage(pjoin3);
			// Volume 1 and pitch 0; the whole enum is scanned to find the configured name.
			for(Sound s : Sound.values()) if(s.name().equals(joinsound)) p.playSound(p.getLocation(),s,1,0);
		}else {
			e.setJoinMessage(welcome);
			p.getInventory().clear();
			kits.ffa(p);
			p.sendMessage(pjoin);
			p.sendMessage(pjoin2);
			p.sendMessage(pjoin3);
			for(Sound s : Sound.values()) if(s.name().equals(joinsound)) p.playSound(p.getLocation(),s,1,0);
		}
		
		String uuid = p.getUniqueId().toString();
		// Stats entries are created once, with zero counts, and saved right away so /stats can
		// find the player.
		if(!getConfig().contains("Players."+uuid))
        {
            getConfig().set("Players."+uuid+".Kills", 0);
            getConfig().set("Players."+uuid+".Deaths", 0);
            this.saveConfig();
        }
		
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Flint and steel is single use: right-clicking a block plays a break sound and empties
		// the hand.
		if(p.getItemInHand().getType() == Material.FLINT_AND_STEEL){
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK){
				p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1, 0);
				p.setItemInHand(null);
			}
		}
	}
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
    	Player p = e.getEntity();
    	Player k = e.getEntity().getKiller();
    	// Deaths without a player killer, such as falls or lava, drop nothing and change no stats.
    	if (k == null){
    		e.getDrops().clear();
    		return;
    	}    		
       
        String pUUID = p.getUniqueId().toString();
        String kUUID = k.getUniqueId().toString();
        
        // Counts are read, raised by one and written back, so a killer with 4 kills goes to 5 and
        // the victim's deaths rise by one.
        int kills = getConfig().getInt("Players."+kUUID+".Kills");
        int deaths = getConfig().getInt("Players."+pUUID+".Deaths");
        String deathmsg = config.getString("options.messages.deathmsg").replace("%p", p.getName()).replace("%k", k.getName());

        if(k instanceof Player){
        	
        	getConfig().set("Players."+kUUID+".Kills", kills+1);
        	getConfig().set("Players."+pUUID+".Deaths", deaths+1);
        	this.saveConfig();
        	
			// The victim is kitted here and again by onRespawn; the killer gets the reward items
			// next.
			kits.ffa(p);
        	rewards.items(k);

        	k.playSound(k.getLocation(), Sound.ORB_PICKUP, 2, 2);
    		// Clearing drops means a kill leaves no loot on the ground, only the reward items.
    		e.getDrops().clear();
    		e.setDeathMessage(config.getString("options.prefix") + " " + deathmsg);
    	}
    	
    }
    
    @EventHandler
    public void onLeave(PlayerQuitEvent e){
    	Player p = e.getPlayer();
    	// Only %p is replaced; the default leave message contains no placeholder.
    	e.setQuitMessage(config.getString("options.messages.leavemsg").replace("%p", p.getName()));
    }
    
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
    	Player p = e.getPlayer();
    	// The kit is added without clearing the inventory first, unlike in onJoin.
    	kits.ffa(p);
    }
    @EventHandler
    public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// Breaking is cancelled for anyone without ffa.break.
		if (!p.hasPermission("ffa.break")){
			e.setCancelled(true);
		}
	}
    @EventHandler
	public void onDrop(PlayerDropItemEvent e){
    	// Drops are allowed only when options.dropitems reads as boolean true.
    	e.setCancelled(!config.getBoolean("options.dropitems"));
    	
	}
    @EventHandler
    public void onFoodChange(FoodLevelChangeEvent e){
    	// Setting the level on every change pins hunger at the maximum of 20, so food never drops.
    	e.setFoodLevel(20);
    }
    
}
