/*
 * Builds one shared 27-slot admin menu in a static block and two 54-slot player pickers, and
 * handles the player events around the AdminMenü watch given out by the adminmenu command.
 * Right-clicking with the watch, given the adminmenu.use permission, opens the menu and refills
 * both pickers with one head per other online player. Clicks in the menu are matched by item type
 * plus display name and change time, weather or game mode, or open a picker. Clicks in a picker
 * teleport by the player name on the head. All three inventories are static, so every player sees
 * and rebuilds the same instances.
 */
package de.daltevel.listeners;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class InteractListener implements Listener{
	
	/**
	 * Konstruktor, welcher die Events einmal registriert
	 * @param plugin Die Referenz zum Plugin
	 */
	public InteractListener(JavaPlugin plugin){
		
		// Registering in the constructor means creating one instance is enough to activate every
		// handler below.
		plugin.getServer().getPluginManager().registerEvents(this,plugin);
	}

	
	//Menü-Inhalte
		public static Inventory myInventory = Bukkit.createInventory(null, 27, "- Admin Men" + (char) 252 + " -");
		/**
		 * Picker filled with other players' heads; clicking one teleports the clicker to that
		 * player.
		 */
		public static Inventory gotoInv;
		/**
		 * Holds the same heads as gotoInv, but clicking one brings that player to the clicker.
		 */
		public static Inventory gethereInv;
		
	 static{ 
		 	//Item -  Hauptmenü
		 	ItemStack compass = new ItemStack(Material.COMPASS);
		 	ItemMeta compass_meta = compass.getItemMeta();
		 	compass_meta.setDisplayName("Abbruch");
		 		compass.setItemMeta(compass_meta);
		 	ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE);
		 	ItemMeta glass_meta = glass.getItemMeta();
		 	// A single-space name marks the border panes, and the click handler matches exactly
		 	// that name to cancel clicks on them.
		 	glass_meta.setDisplayName(" ");
		 		glass.setItemMeta(glass_meta);
		 	ItemStack sunflower = new ItemStack(Material.DOUBLE_PLANT);
		 	ItemMeta sunflower_meta = sunflower.getItemMeta();
		 	sunflower_meta.setDisplayName("Tag");
		 	sunflower_meta.setLore(Arrays.asList("Setzt die Uhr auf Tag"));
		 		sunflower.setItemMeta(sunflower_meta);
		 	ItemStack mond = new ItemStack(Material.FIREWORK_CHARGE);
		 	ItemMeta mond_meta = mond.getItemMeta();
		 	mond_meta.setDisplayName("Nacht");
		 	mond_meta.setLore(Arrays.asList("Setzt die Uhr auf Nacht"));
		 		mond.setItemMeta(mond_meta);
		 		
		 	ItemStack downfall = new ItemStack(Material.BUCKET);
		 	ItemMeta downfall_meta = downfall.getItemMeta();
		 	downfall_meta.setDisplayName("Regen AUS");
		 	downfall_meta.setLore(Arrays.asList("Schaltet den Regen aus"));
		 		downfall.setItemMeta(downfall_meta);
		 	ItemStack downfall_an = new ItemStack(Material.WATER_BUCKET);
		 	ItemMeta downfall_an_meta = downfall_an.getItemMeta();
		 	downfall_an_meta.setDisplayName("Regen AN");
		 	downfall_an_meta.setLore(Arrays.asList("Schaltet den Regen an"));
		 		downfall_an.setItemMeta(downfall_an_meta);
		 		
		 	ItemStack survival = new ItemStack(Material.SNOW_BALL);
		 	ItemMeta survival_meta = survival.getItemMeta();
		 	survival_meta.setDisplayName("GM Survival");
		 	survival_meta.setLore(Arrays.asList("Ändert deinen Gamemode zu > Survival"));
		 		survival.setItemMeta(survival_meta);
		 	ItemStack creative = new ItemStack(Material.SLIME_BALL);
		 	ItemMeta creative_meta = creative.getItemMeta();
		 	creative_meta.setDisplayName("GM Creative");
		 	creative_meta.setLore(Arrays.asList("Ändert deinen Gamemode zu > Creative"));
		 		creative.setItemMeta(creative_meta);
		 	ItemStack spectator = new ItemStack(Material.FIREBALL);
		 	ItemMeta spectator_meta = spectator.getItemMeta();
		 	spectator_meta.setDisplayName("GM Spectator");
		 	spectator_meta.setLore(Arrays.asList("Ändert deinen Gamemode zu > Spectator"));
		 		spectator.setItemMeta(spectator_meta);
		 		
		 	ItemStack gotoplayer = new ItemStack(Material.ENDER_PEARL);
		 	ItemMeta gotoplayer_meta = gotoplayer.getItemMeta();
		 	gotoplayer_meta.setDisplayName("Go to ...");
		 	gotoplayer_meta.setLore(Arrays.asList("Zu einem Spieler teleportieren."));
		 		gotoplayer.setItemMeta(gotoplayer_meta);
		 	ItemStack getplayer = new ItemStack(Material.EYE_OF_ENDER);
		 	ItemMeta getplayer_meta = getplayer.getItemMeta();
		 	getplayer_meta.setDisplayName("Get here ...");
		 	getplayer_meta.setLore(Arrays.asList("Einen Spieler zu dir teleportieren."));
		 	getplayer.setItemMeta(getplayer_meta);
		 	
		 //Setze Items inkl. Platzierung im Inventar
			//Hauptmenu
	        myInventory.setItem(0, sunflower);  		       
	        myInventory.setItem(1, mond);
	        myInventory.setItem(2, glass);
	        myInventory.setItem(3, survival);
	        myInventory.setItem(4, creative);
	        myInventory.setItem(5, spectator);
	        myInventory.setItem(6, glass);
	        myInventory.setItem(7, downfall);
	        myInventory.setItem(8, downfall_an);
	        
	        // Slots left unset (9, 10, 12–14, 16–19, 22, 25) stay empty, so clicks on them match
	        // no branch in onInventoryClick.
	        myInventory.setItem(11, glass);
	        
	        myInventory.setItem(15, glass);
	        
	        
	        myInventory.setItem(20, glass);
	        myInventory.setItem(21, gotoplayer);
	        myInventory.setItem(23, getplayer);
	        myInventory.setItem(24, glass);
	        
	        myInventory.setItem(26, compass);
	           
	        // Both pickers start empty; only onRightClick fills them, so before the menu has been
	        // opened with the watch they show nothing.
	        gotoInv = Bukkit.createInventory(null, 54, "Spieler auswählen");
	        
	        gethereInv = Bukkit.createInventory(null, 54, "Spieler holen");
	 }
	 
	 /*Anti-Drop*/
	 	@EventHandler(priority = EventPriority.HIGH)
	 	public void onDrop(PlayerDropItemEvent event) {
	 		
	 		// Removes the dropped item entity instead of cancelling the drop, so the watch leaves
	 		// the inventory and does not stay in the world; the name check ignores case.
	 		if (event.getItemDrop().getItemStack().hasItemMeta() && "AdminMenü".equalsIgnoreCase(event.getItemDrop().getItemStack().getItemMeta().getDisplayName()))	event.getItemDrop().remove();
	 	}

	 /*Anti-PICKUP*/
	 	@EventHandler(priority = EventPriority.HIGH)
	    public void onPickup(PlayerPickupItemEvent e) {

	 		 // Cancels pickup of any item entity named exactly AdminMenü; this check is case
	 		 // sensitive, unlike the drop check.
	 		 if (e.getItem().getItemStack().hasItemMeta() && "AdminMenü".equals(e.getItem().getItemStack().getItemMeta().getDisplayName()))
			  {e.setCancelled(true);}
	 	}
		
	 /*Event für Klicks im Inventar*/
	        @EventHandler
	        public void onInventoryClick(InventoryClickEvent event){
	        	Player player= (Player) event.getWhoClicked();
	        				
		        	// A click outside the inventory window has no clicked inventory, so nothing is
		        	// handled.
		        	if (event.getClickedInventory() != null){
		        	     ItemStack clicked = event.getCurrentItem();
		        	     // getInventory returns the top inventory of the open view, so this also
		        	     // matches clicks that land in the player's own inventory below the menu.
		        	     Inventory inventory = event.getInventory();
		        	     
		        	     if (inventory.getName() != null){
			        	
			        	    //Klick im Hauptmenü
				        	if (inventory.equals(myInventory) && clicked != null && clicked.getType() != null){
				        		
				        		/*Uhr*/
				        		/*Uhr - Tag*/
					        	if (clicked.getType() == Material.DOUBLE_PLANT && "Tag".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		// Each menu branch cancels the click first so the item stays
					        		// in its slot; each needs both the material and the display
					        		// name to match.
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		// Time is set only for the world the clicking player stands
					        		// in; 0 is the value used for day here and 14000 below for
					        		// night.
					        		player.getLocation().getWorld().setTime(0);
					        	}
					        	
					        	/*Uhr - Nacht*/
					        	if (clicked.getType() == Material.FIREWORK_CHARGE && "Nacht".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		player.getLocation().getWorld().setTime(14000);
					        	}
					        	
					        	/*Abbruch*/
					        	if (clicked.getType() == Material.COMPASS && "Abbruch".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        	}
					        	
					        	/*Rand*/
					        	if (clicked.getType() == Material.STAINED_GLASS_PANE && " ".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		// Border panes only cancel the click; the menu stays open.
					        		event.setCancelled(true);
					        	}
					        	
					        	/*GM - Survival*/
					        	if (clicked.getType() == Material.SNOW_BALL && "GM Survival".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.setGameMode(GameMode.SURVIVAL);
					        	}
					        	
					        	/*GM - Creative*/
					        	if (clicked.getType() == Material.SLIME_BALL && "GM Creative".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.setGameMode(GameMode.CREATIVE);
					        	}
					        	
					        	/*GM - Spectator*/
					        	if (clicked.getType() == Material.FIREBALL && "GM Spectator".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.setGameMode(GameMode.SPECTATOR);
					        	}				        	
					        	
					        	/*Regen - AUS*/
					        	if (clicked.getType() == Material.BUCKET && "Regen AUS".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.getLocation().getWorld().setStorm(false);
					        	}
					        	
					        	/*Regen - AN*/
					        	if (clicked.getType() == Material.WATER_BUCKET && "Regen AN".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.getLocation().getWorld().setStorm(true);
					        	}
					        	
					        	/*Allg. Übersicht*/
					        	/*Übersicht - Go to Player*/
					        	if (clicked.getType() == Material.ENDER_PEARL && "Go to ...".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		// The picker shows whatever the last right-click with the
					        		// watch put into it.
					        		player.openInventory(gotoInv);
					        	}
					        	
					        	/*Übersicht - Get here Player*/
					        	if (clicked.getType() == Material.EYE_OF_ENDER && "Get here ...".equalsIgnoreCase(clicked.getItemMeta().getDisplayName())){
					        		event.setCancelled(true);
					        		player.closeInventory();
					        		
					        		player.openInventory(gethereInv);
					        	}
				        	}				        	
				        		
				        		
				        	/*Player List*/
				        	/*Goto*/
				        	if (inventory.equals(gotoInv) && clicked != null && clicked.getType() != null && clicked.hasItemMeta()){
				        		/*Player*/
				        		event.setCancelled(true);
				        		// Any item with meta in the picker cancels the click and closes
				        		// the view, even when no teleport follows.
				        		player.closeInventory();
				        		
					        	// stripColor removes the formatting codes put before the name in
					        	// onRightClick, leaving the bare name for an exact,
					        	// case-insensitive lookup among online players.
					        	Player spieler = Bukkit.getPlayerExact(ChatColor.stripColor(clicked.getItemMeta().getDisplayName()));
					        		// A player who left after the picker was filled gives null,
					        		// and the click then does nothing more.
					        		if (spieler!=null) player.teleport(spieler);
				        	}
				        	
				        	/*Gethere*/
				        	if (inventory.equals(gethereInv) && clicked != null && clicked.getType() != null && clicked.hasItemMeta()){
				        		/*Player*/
				        		event.setCancelled(true);
				        		player.closeInventory();
				        		
					        	Player spieler = Bukkit.getPlayerExact(ChatColor.stripColor(clicked.getItemMeta().getDisplayName()));
					        		// Here the chosen player is moved to the clicker, the reverse
					        		// of the goto branch.
					        		if (spieler!=null) spieler.teleport(player);
				        	}
		        	}//getName != null	        	
	        	}//getClickedInventory != null
	        }
	        
	 /*Rechtsklick mit der Uhr -> Menü öffnen*/
	        @EventHandler(priority=EventPriority.HIGH)
	        public void onRightClick(PlayerInteractEvent event){
	        	Player player = event.getPlayer();
	                
	                
	                
	        	// The event item must carry meta and the action must be a right-click on air or a
	        	// block; left clicks and physical actions are ignored.
	        	if (event.getItem() != null && event.getItem().hasItemMeta() && (event.getAction()==Action.RIGHT_CLICK_AIR | event.getAction()==Action.RIGHT_CLICK_BLOCK)){
	                
		        	// The name and permission checks use the main-hand item, not the event's item.
		        	if (player.getInventory().getItemInMainHand().hasItemMeta() && "AdminMenü".equals(player.getInventory().getItemInMainHand().getItemMeta().getDisplayName()) && player.hasPermission("adminmenu.use")) {
		                event.getPlayer().openInventory(myInventory);
		                // Both pickers are emptied and rebuilt on every opening, so they list only
		                // players online at that moment; being static, this also replaces the
		                // lists any other player is viewing.
		                gotoInv.clear();
		                gethereInv.clear();
		                
		                for(Player onlinePlayer : Bukkit.getOnlinePlayers()){
    			    		// The opener is left out, so with no other player online both pickers
    			    		// stay empty.
    			    		if (onlinePlayer != event.getPlayer()){
    			    			//Item erzeugen
    			    	        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
    			    	        ItemMeta skull_meta = skull.getItemMeta();
    			    	        // This name is the only link from head to player: onInventoryClick
    			    	        // strips the prefix and looks up exactly this name.
    			    	        skull_meta.setDisplayName("§r§l§o"+onlinePlayer.getName());
    			    	        skull.setItemMeta(skull_meta);
    			    	        
    			    	        //Setzen im GOTO
    			    	        if (!gotoInv.contains(skull)){
    			    	        	// addItem fills the first free slot, so heads appear in the
    			    	        	// order getOnlinePlayers returns; the 54 slots hold at most 54
    			    	        	// heads.
    			    	        	gotoInv.addItem(skull);
    			    	        }
    			    	      //Setzen im GETHERE
    			    	        if (!gethereInv.contains(skull)){
    			    	        	gethereInv.addItem(skull);
    			    	        }
    			    		}
    			    	}
		                
		                
		        	}
	        	}
	        }
}//class
