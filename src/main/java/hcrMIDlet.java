/*
 * Runs a racing game on a Nokia full-screen canvas as a state machine over the integer menu, with
 * one value for each screen: splash, intro, main menu, difficulty, help, track choice, pause,
 * loading notice, per-track loading, race and results. A timer task ticks every 150 ms. It loads
 * the images a state needs and, during a race, applies held keys, moves the seven rivals, tests
 * one collision, advances the player along the track table level1 and rebuilds the camera offset
 * before asking for a repaint. paint draws the current state and, in the race, projects ten road
 * segments from level1, recording each segment's rival x (ellenx, ellend, ellendj) and the race
 * place pos, which the next tick's collision test reads. State changes come from three places:
 * paint moves 0 to 1 to 2 and 20 to 21-28, the timer moves 2 to 3, 21-28 to 100 and 100 to 30, and
 * keyPressed makes the rest. All game state lives in MIDlet fields, so the canvas that startApp
 * rebuilds carries on from where the old one stopped.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;


/**
 * Holds every piece of game state as fields so that the canvas, its timer task and the key
 * handlers all read and write the same values; the inner classes reach them directly or through
 * canvas.midlet. The constructor only loads the splash-time images, and startApp builds the canvas
 * that drives everything else.
 */
public class hcrMIDlet extends MIDlet implements CommandListener {
     boolean go=false;
     boolean elsog=false;
     boolean levelgo=false;
     boolean wcool=false;
     
    private Display theDisplay;
    private SpaceCanvas canvas;
    private Random random;
    
    
    /**
     * Dash phase, always 1 or 2. Each road segment in the race paint draws its centre dash only
     * when this value matches the segment's own fixed test, so flipping the value makes the dashes
     * appear to move. It is flipped by the timer and is not reset on restart.
     */
    int szaggatas=1;
    
    //Menüválasztó
    int lmenu=1;
    
    
    int l2slide=0;
    int l1slide=0;
    
    //vezérlés változók
    int key1;
    int x;
    /**
     * Steering share of the camera offset pajax. Held left steering adds 11-gaz1/2 per tick and
     * right subtracts it, the coast after release moves it 2 a tick, and the road-edge pushback
     * moves it 25 toward the centre. Cleared to 0 on restart.
     */
    int myx=0;
    /**
     * Bend share of the camera offset, changed by the timer every race tick. It is never clamped
     * on its own; only the sum pajax=myxx+myx is checked against the ±100, ±110 and ±120 road-edge
     * bands. Cleared to 0 on restart together with myx.
     */
    int myxx=0;
    
    int y=60;
    int myy;
    
    //kijelző szélessége magassága
    int width;
    /**
     * Half the canvas width, written by the SpaceCanvas constructor before the first tick. Every
     * race x position, the player's collision box and each rival's box are measured from it; on a
     * 176-pixel-wide canvas it is 88.
     */
    int width2;
    int height;        
        
    int key;
    
    int merre=1;
    int []ehcsatt;
    
    //block koord
    int[]blevel1;
    int[]bhlevel1;
    
    //GAME MECHANIX---------------------
    int elet=60;
    
    int upp;
    
    //háttér eltolása
    int fx=-440;
    /**
     * fx is the x of the levh1 image drawn at the top of the race view and fx2 that of haz1 drawn
     * at y 90. Steering shifts them 2 and 3 pixels a tick in the same direction as myx, so the two
     * layers move at different rates, and fx also creeps right 1 pixel every race tick. The timer
     * wraps both back into range.
     */
    int fx2=-352;
    
    /**
     * Set when a track is confirmed and cleared only by a restart. While it is true the main
     * menu's first entry resumes the race instead of opening track choice, and the difficulty
     * screen shows a notice and ignores up and down.
     */
    boolean gameplay;
    /**
     * Read only by the confirm key during a race, which opens the pause menu while it is false.
     */
    boolean game;
    /**
     * Selects the alternative player sprites (the t_vmy files) at the next track load and shows
     * the bic badge on the track screen. GAME_A sets it and GAME_B clears it, both only on the
     * track screen.
     */
    boolean bicikli=false;
            
    //Gombok---------------------------------
    boolean gup;
    /**
     * Held-key flags for the race: keyPressed sets them and keyReleased clears them, both only in
     * menu 100, and the timer applies them once per tick, so holding a key repeats its effect
     * every 150 ms.
     */
    boolean gdown;
    boolean gleft;
    boolean gright;
    
    
    /**
     * Guards the pause overlay. It is set after the translucent fill has been drawn once in menu
     * 11, so later repaints of that screen skip the fill. Confirming any pause entry clears it, so
     * the next visit draws the overlay again.
     */
    boolean belsomenu=false;
        
    //level
    int level1[]=new int[1100];

    
    
    //-----------------------KÉPEK
    Image logo,kezd,menu1,menu1a,menu2,menu2a,menu3,menu3a,menu4,menu4a,levh1,haz1;
    
    /**
     * l1, l2 and menukep load in the constructor; the rest load in timer states 2 and 21-28. Every
     * load sits in a try whose exception is discarded, so a missing file leaves its own field null
     * and also leaves unloaded every later image in the same try.
     */
    Image l1,l2,keret,menukep,t_km,tv_nyil,t_hata,t_finish,bic;
    
     
    
    //bicikli koorrdinátái
    int []bx={5,52,52,5};
    /**
     * Corners of the rectangle 5..52 by 5..40, filled translucent white behind the bic image on
     * the track screen while bicikli is set.
     */
    int []by={5,5,40,40};
 
            
    //Menü szöveg
    Image t_8per,t_1,t_2,t_3,t_4,t_5,t_6,t_7,t_8,t_kupa,t_go,t_emelveny,t_nyil,t_pos;
    //Képverseny táblák
    Image t_table1,t_table2,t_table3,t_table4,t_table5;
    
    //Képvernybeni kezdő képek
    Image tv_1,tv_2,tv_3,tv_4,tv_5,tv_6,tv_7,tv_8;
    
    /**
     * Player sprites. t_my0 is drawn when mymozog is 10 and t_my1..t_my4 as it moves 1..4 away
     * from 10, mirrored below 10. They are reloaded at every track load from the set bicikli
     * selects.
     */
    Image t_my0,t_my1,t_my2,t_my3,t_my4,rt_my4;
    
    //fák,levelek,ellenfelek
    Image fa11,fa12,fa13,fa14,fa15;
    Image fa21,fa22,fa23,fa24,fa25;
    
    //emberkék
    Image e10,e20,e30,e40,e50;
    /**
     * e10..e50 are the plain rival sprites for straight road and e11..e51 the ones for bends, used
     * at distances 1-4, 5-8, 9-12, 13-15 and 16-17 ahead. e110..e151 below fill the same roles for
     * rivals whose ellenszin entry is true. The x offsets paint subtracts shrink with distance:
     * 24, 20, 15, 11 and 6 on straight road.
     */
    Image e11,e21,e31,e41,e51;
    
    Image e110,e120,e130,e140,e150;
    Image e111,e121,e131,e141,e151;
    
    int keyy;
    
    /**
     * Player lean, kept in 6..14 with 10 upright. Each tick of held left steering lowers it by one
     * and right raises it, and without steering it moves one step back toward 10. paint maps it to
     * a sprite and a mirror flag and has no case outside 6..14, so a value out of range would draw
     * no player.
     */
    int mymozog=10;
    /**
     * Camera x offset. The timer sets it to myxx+myx each tick, and paint adds the road bends to
     * its own copy.
     */
    int pajax,pajax1,valosx;
    
    //Menü értékek
    int nehez=1;
    //Logo
    Image logo2;
    /**
     * Counts paints of the splash state. paint leaves state 0 once the count exceeds 17, that is
     * on the 18th paint, which at one timer repaint per 150 ms is roughly 2.7 seconds.
     */
    int logo2_time=0;
    
    /**
     * Screen state shared by paint, the timer and keyPressed: 0 splash, 1 intro, 2 loading the
     * menu images, 3 main menu, 4 difficulty, 5 help, 10 track choice, 11 pause, 20 loading
     * notice, 21-28 loading track 1-8, 30 results, 100 race. A value with no case in one of the
     * switches makes that switch do nothing.
     */
    int menu=0;
    /**
     * Highlighted entry: 1-4 on the main menu and 1-3 on the pause menu, clamped by keyPressed.
     * The confirm key reads it, and opening the pause menu resets it to 1.
     */
    int vmenu=1;
    /**
     * Player position along the track, used as an index into level1. A race frame reads
     * level1[pajay] through level1[pajay+20], and the minimap draws the player at x 80+pajay/10.
     */
    int pajay=0;
    /**
     * Scratch corners for one road trapezoid. The race paint rewrites them for every segment of
     * every frame, copying each segment's far edge into the near edge of the next.
     */
    int []px,py;
    /**
     * Corners of the minimap box, 80..169 by 10..18, filled translucent black. Rival and player
     * markers are drawn across it at 80 plus position/10.
     */
    int []posx={ 80,169,169, 80};
    int []posy={ 10, 10, 18, 18};
    
    /**
     * A fixed rectangle, 0..176 by 0..208 in pixels, filled translucent black by the pause and
     * loading screens.
     */
    int []szurx={0,176,176,  0};
    int []szury={0,  0,208,208};
    
    /**
     * ellenx[k] is the x offset from width2 at which a rival on road segment k is drawn. The race
     * paint writes it for k 1..10 and the next timer tick reads it for the collision test; ellend
     * and ellendj hold the same segment's straight flag and bend direction.
     */
    int []ellenx,ellenxp;//ellenfelek koordinátái
    
    /**
     * Step-loss interval by speed, indexed by gaz1-1. The player gains a step every tick but loses
     * one every sebessegv[gaz1-1] ticks. gaz1 1 gives 1, so every step is lost and the player
     * stands still; gaz1 2 gives 0.5 steps a tick, gaz1 5 gives 0.8 and gaz1 9 gives 0.9.
     */
    int [] sebessegv={1,2,3,4,5,6,7,8,10,100,100};
    /**
     * Track positions of the seven rivals. Index 0 starts furthest ahead, and the timer keeps each
     * rival at least 8 ahead of the next, so the array stays in descending order. Entry 7 stays
     * -100, so the gap rule never pushes rival 6. A restart writes the first seven back to these
     * values.
     */
    int [] ellenfelek={60,53,45,35,25,15,8,-100};
    /**
     * Ticks since the last cancelled step. It is compared with sebessegv and set back to 0 when a
     * step is cancelled or the race restarts.
     */
    int sebes=0;
        
    //Helyezés a versenyben
    int pos=8;
    
    //Ellenfelek színelése
    boolean []ellenszin;
    
    //Ellenfelek: egyenesen mennek-e, illetve jobbra kanyarodnak-e
    boolean []ellend,ellendj;
    
    /**
     * Bend warning: upnyil shows the arrow in the race HUD and upnyiljobb selects the unflipped
     * image, drawn for a right bend. Once set, neither changes until the map value 15 steps ahead
     * is exactly 0.
     */
    boolean upnyil,upnyiljobb;
    
    //Sebesség változók
    int gaz=1;
    /**
     * Speed level 1..10. Held up and down change it by one a tick, the road edges cap it at 4 or
     * 3, and some bend collisions set it to 5. Steering only works while it is above 1.
     */
    int gaz1=1;
    
    
     /**
      * Allocates the per-segment and per-rival arrays and loads the images needed before the menu
      * images: the two intro images, the corner image menukep and the splash logo. A failed load
      * is swallowed and leaves the remaining images of this try null.
      */
     public hcrMIDlet() {
        
         px = new int[5];
         py = new int[5];
         ellenx = new int[15];
         ellenxp = new int[15];
         ellenszin = new boolean[10];
         ellend = new boolean[15];
         ellendj = new boolean[15];
         random = new Random();
         //ellenfelek színe
    ellenszin[0]=false;
    // Only entries 0-6 are read, by the race paint's rival loop. The true entries, rivals 1, 3 and
    // 6, are drawn with the e11x sprites and coloured green on the minimap. The others, including
    // 4 and 5, are drawn with the plain sprites and coloured yellow.
    ellenszin[1]=true;
    ellenszin[2]=false;
    ellenszin[3]=true;ellenszin[4]=false;
    ellenszin[5]=false;ellenszin[6]=true;
         try {
           
            l1 =Image.createImage("/l1.png");
            l2 =Image.createImage("/l2.png");
            menukep =Image.createImage("/menu.png");
            logo2 =Image.createImage("/kolkom_logo.png");
                        
        } catch (Exception e) {
            
        }
        
    }
   
    /**
     * Full-screen canvas that draws every screen and receives the keys. It owns the Timer that
     * runs HattMover; startApp cancels that timer before it builds a replacement canvas.
     */
    class SpaceCanvas extends FullCanvas {
        
        /**
         * These shadow the outer width and height. Inside this class, including paint, width and
         * height mean the canvas size read in the constructor.
         */
        private int width;
        private int height;
        HattMover mover;
        Timer timer ;
        private final hcrMIDlet midlet;        
        
        /**
         * Creates the tick task, reads the canvas size and starts the timer. width2 is written
         * here, before the first tick, so race coordinates and collision boxes have a valid
         * centre.
         */
        SpaceCanvas(hcrMIDlet midlet){
            this.midlet = midlet;
            
            mover =new HattMover(this);
            timer = new Timer();
            
            width = getWidth();
            height = getHeight(); 
            width2=width/2;
    
            
            // The first tick runs at once, then one every 150 ms. java.util.Timer.schedule with a
            // period is fixed-delay, so a slow tick, such as one loading a track, pushes the
            // following ticks back instead of making them run in a burst.
            timer.schedule(mover,0,150);
        
            
        }
       
        /**
         * The game clock. Each run looks at the shared menu value: display states only request a
         * repaint, loading states fetch images and then move on, state 3 animates the menu bars
         * and state 100 advances the race by one tick. It runs on the Timer thread, while paint
         * and the key methods are called by the UI, and both sides write menu.
         */
        class HattMover extends TimerTask {
            private final SpaceCanvas canvas;
           
            HattMover(SpaceCanvas canvas){
                this.canvas = canvas;
                
            }
            public void run(){   
                 switch(canvas.midlet.menu) {
                     //Menü1                                
                     case 0 :
                         // Splash and intro need only a repaint, because paint itself counts the
                         // splash frames and leaves the intro state.
                         repaint();
                    break;
                    case 1:
                        repaint();
                    break;
                    // State 2, entered from the intro paint. It loads the menu, HUD,
                    // track-preview, rival and results images in a single tick. They share one
                    // try, so the first missing file stops every load after it, and the state
                    // advances anyway.
                    case 2:
                        //képernyő kép,fa
                        //Menü képek
                    try { 
                    bic =Image.createImage("/t_bicikli.png");
                    kezd =Image.createImage("/t_kezd.png");
                    menu1 =Image.createImage("/t_menu1.png");
                    menu2 =Image.createImage("/t_menu2.png");
                    menu3 =Image.createImage("/t_menu3.png");
                    menu4 =Image.createImage("/t_menu4.png");

                    t_8per = Image.createImage("/t_8per.png");
                    t_8= Image.createImage("/t_8.png");
                    t_7  = Image.createImage("/t_7.png");
                    t_6 = Image.createImage("/t_6.png");
                    t_5 = Image.createImage("/t_5.png");
                    t_4 = Image.createImage("/t_4.png");
                    t_3 = Image.createImage("/t_3.png");
                    t_2 = Image.createImage("/t_2.png");
                    t_1 = Image.createImage("/t_1.png");
                    
                    t_pos = Image.createImage("/t_pos.png");
                    
                    t_km  = Image.createImage("/t_km.png");
                    
                    //Képernyő kép
                    tv_8 = Image.createImage("/tv_8.png");
                    tv_7 = Image.createImage("/tv_7.png");
                    tv_6 = Image.createImage("/tv_6.png");
                    tv_5 = Image.createImage("/tv_5.png");
                    tv_4 = Image.createImage("/tv_4.png");
                    tv_3 = Image.createImage("/tv_3.png");
                    tv_2 = Image.createImage("/tv_2.png");
                    tv_1 = Image.createImage("/tv_1.png");
                    //Ellenfél emberkék
                    e10=Image.createImage("/t_e10.png");
                    e20=Image.createImage("/t_e20.png");
                    e30=Image.createImage("/t_e30.png");
                    e40=Image.createImage("/t_e40.png");
                    e50=Image.createImage("/t_e50.png");
            
                    e11=Image.createImage("/t_e11.png");
                    e21=Image.createImage("/t_e21.png");
                    e31=Image.createImage("/t_e31.png");
                    e41=Image.createImage("/t_e41.png");
                    e51=Image.createImage("/t_e51.png");
                    
                    e110=Image.createImage("/t1_e10.png");
                    e120=Image.createImage("/t1_e20.png");
                    e130=Image.createImage("/t1_e30.png");
                    e140=Image.createImage("/t1_e40.png");
                    e150=Image.createImage("/t1_e50.png");
            
                    e111=Image.createImage("/t1_e11.png");
                    e121=Image.createImage("/t1_e21.png");
                    e131=Image.createImage("/t1_e31.png");
                    e141=Image.createImage("/t1_e41.png");
                    e151=Image.createImage("/t1_e51.png");
                    //-------------------------------------
                         
                    
                        keret =Image.createImage("/keret.png");
                        
                        tv_nyil = Image.createImage("/tv_nyil.png");
                                                
                        t_finish = Image.createImage("/t_finish.png");
                        
                        t_kupa = Image.createImage("/t_kupa.png");
                        
                        t_emelveny = Image.createImage("/t_emelveny.png");
                        
                        }catch(Exception e) {
                            
                        }
                        // Advances whether or not the loading succeeded.
                        canvas.midlet.menu=3;

                        repaint();
                    break;
                    case 3:
                       // Slides the l1 and l2 images apart by 5 pixels a tick until they reach -50
                       // and 75, the offsets the other menu screens draw them at. l2slide and
                       // l1slide are never reset, so this only animates the first time.
                       l2slide=l2slide+5;
                       if(l2slide>=75) l2slide=75;
                       l1slide=l1slide+5;
                       if(l1slide>=50) l1slide=50;
                       repaint();
                        break;
                    case 4:
                        repaint(); 
                    break;
                    case 5:
                        repaint();
                    break;
                    case 10:
                        repaint();
                    break;
                    case 11:
                        repaint();
                    break;
                    case 20:
                    repaint();         
                    break;
                    // States 21-28 load track 1-8 the same way: arrow, go image, the levh, haz and
                    // t_hata background strips, five fa roadside images, five t_table images and
                    // five player sprites, and then the map. Only the file names and the map
                    // number differ between the cases. They run after paint's loading notice has
                    // picked one of them from lmenu.
                    case 21:
                                 //képernyő kép,fa
                        //Menü képek
                      try { 
                          t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh1.png");
                        haz1 =Image.createImage("/t_haz1.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa11.png");
                        fa12 =Image.createImage("/fa12.png");
                        fa13 =Image.createImage("/fa13.png");
                        fa14 =Image.createImage("/fa14.png");
                        fa15 =Image.createImage("/fa15.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        // The player sprite set is chosen at this point, so changing bicikli on
                        // the track screen takes effect here. In the alternative set t_my4 is
                        // loaded from the same file as t_my3.
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        // Map loading has its own try, so a missing image above does not stop it.
                        try {
                        //Levelek
                        loadmap(1);
                            }catch(Exception e) {
                        
                            }
                            // The race begins on the next tick even if something above failed.
                            canvas.midlet.menu=100;
                            repaint();
                    break;
                    // Track 2: t_levh2, t_haz2, the fa2x files and /map2.
                    case 22:
                                 //képernyő kép,fa
                        //Menü képek
                      try { 
                          t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh2.png");
                        haz1 =Image.createImage("/t_haz2.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa21.png");
                        fa12 =Image.createImage("/fa22.png");
                        fa13 =Image.createImage("/fa23.png");
                        fa14 =Image.createImage("/fa24.png");
                        fa15 =Image.createImage("/fa25.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }try {
                        //Levelek
                        loadmap(2);
                        }catch(Exception e) {
                        
                        }
                            canvas.midlet.menu=100;
                            repaint();
                        break;
                        // Track 3: t_levh3, t_haz3, the fa3x files and /map3.
                        case 23:
                        //képernyő kép,fa
                        //Menü képek
                      try { 
                        t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh3.png");
                        haz1 =Image.createImage("/t_haz3.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa31.png");
                        fa12 =Image.createImage("/fa32.png");
                        fa13 =Image.createImage("/fa33.png");
                        fa14 =Image.createImage("/fa34.png");
                        fa15 =Image.createImage("/fa35.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        try {
                        //Levelek
                        loadmap(3);
                        }catch(Exception e) {
                        
                        }
                            canvas.midlet.menu=100;
                            repaint();
                             break;
                            // Track 4: t_levh4, t_haz4, the fa4x files, t_hata2 as the ground
                            // strip and /map4.
                            case 24:
                        //képernyő kép,fa
                        //Menü képek
                      try { 
                        t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh4.png");
                        haz1 =Image.createImage("/t_haz4.png");
                        t_hata =Image.createImage("/t_hata2.png");
                        
                        fa11 =Image.createImage("/fa41.png");
                        fa12 =Image.createImage("/fa42.png");
                        fa13 =Image.createImage("/fa43.png");
                        fa14 =Image.createImage("/fa44.png");
                        fa15 =Image.createImage("/fa45.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        try {
                        //Levelek
                        loadmap(4);
                        }catch(Exception e) {
                        
                        }
                            canvas.midlet.menu=100;
                            repaint();
                             break;
                            // Track 5: t_levh1, t_haz5, the fa4x files shared with track 4,
                            // t_hata2 and /map5.
                            case 25:
                                 //képernyő kép,fa
                        //Menü képek
                      try { 
                          t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh1.png");
                        haz1 =Image.createImage("/t_haz5.png");
                        t_hata =Image.createImage("/t_hata2.png");
                        
                        fa11 =Image.createImage("/fa41.png");
                        fa12 =Image.createImage("/fa42.png");
                        fa13 =Image.createImage("/fa43.png");
                        fa14 =Image.createImage("/fa44.png");
                        fa15 =Image.createImage("/fa45.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }try {
                        //Levelek
                        loadmap(5);
                        }catch(Exception e) {
                        
                        }
                            canvas.midlet.menu=100;
                            repaint();
                             break;
                    // Track 6: t_levh3, t_haz6, the fa5x files and /map6.
                    case 26:
                        //képernyő kép,fa
                        //Menü képek
                      try { 
                           t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh3.png");
                        haz1 =Image.createImage("/t_haz6.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa51.png");
                        fa12 =Image.createImage("/fa52.png");
                        fa13 =Image.createImage("/fa53.png");
                        fa14 =Image.createImage("/fa54.png");
                        fa15 =Image.createImage("/fa55.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        try {
                        //Levelek
                        loadmap(6);
                        }catch(Exception e) {
                        
                        }     canvas.midlet.menu=100;
                                              
                        repaint();
                          break;
                        // Track 7: t_levh4, t_haz7, the fa3x files shared with track 3 and /map7.
                        case 27:
                        //képernyő kép,fa
                        //Menü képek
                      try { 
                        t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh4.png");
                        haz1 =Image.createImage("/t_haz7.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa31.png");
                        fa12 =Image.createImage("/fa32.png");
                        fa13 =Image.createImage("/fa33.png");
                        fa14 =Image.createImage("/fa34.png");
                        fa15 =Image.createImage("/fa35.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        try {
                        //Levelek
                        loadmap(7);
                        }catch(Exception e) {
                        
                        }     canvas.midlet.menu=100;
                                              
                        repaint();
                            break;
                    // Track 8: t_levh2, t_haz1, the fa2x files shared with track 2 and /map8.
                    case 28:
                        //képernyő kép,fa
                        //Menü képek
                      try { 
                        t_nyil = Image.createImage("/t_nyil.png");
                        t_go = Image.createImage("/t_go.png");
                        levh1 =Image.createImage("/t_levh2.png");
                        haz1 =Image.createImage("/t_haz1.png");
                        t_hata =Image.createImage("/t_hata.png");
                        
                        fa11 =Image.createImage("/fa21.png");
                        fa12 =Image.createImage("/fa22.png");
                        fa13 =Image.createImage("/fa23.png");
                        fa14 =Image.createImage("/fa24.png");
                        fa15 =Image.createImage("/fa25.png");
                        
                        t_table1 =Image.createImage("/t_table1.png");
                        t_table2 =Image.createImage("/t_table2.png");
                        t_table3 =Image.createImage("/t_table3.png");
                        t_table4 =Image.createImage("/t_table4.png");
                        t_table5 =Image.createImage("/t_table5.png");
                        if(!bicikli) {
                        t_my0 =Image.createImage("/t_my0.png");
                        t_my1 =Image.createImage("/t_my1.png");
                        t_my2 =Image.createImage("/t_my2.png");
                        t_my3 =Image.createImage("/t_my3.png");
                        t_my4 =Image.createImage("/t_my4.png");}
                        else{
                        t_my0 =Image.createImage("/t_vmy0.png");
                        t_my1 =Image.createImage("/t_vmy1.png");
                        t_my2 =Image.createImage("/t_vmy2.png");
                        t_my3 =Image.createImage("/t_vmy3.png");
                        t_my4 =Image.createImage("/t_vmy3.png");
                            }
                        
                        }catch(Exception e) {
                            
                        }
                        try {
                        //Levelek
                        loadmap(8);
                        }catch(Exception e) {
                        
                        }     canvas.midlet.menu=100;
                                              
                        repaint();
                    break;
                    
                    case 30:
                        repaint();
                    break;
                    
                    // One race tick, in a fixed order. Held keys change lean, myx and speed; the
                    // rivals move; the collision test uses ellenx and pos as the last paint left
                    // them; the player's step is applied; the finish is checked; the camera offset
                    // is rebuilt and the road-edge limits are applied; and finally a repaint is
                    // requested.
                    case 100:{
                     boolean ker=false;
                     //Kormányzás-------------------------------
                     if(gaz1>1) {
                     // Steering needs speed above 1. At gaz1 1 ker stays false, so any lean
                     // unwinds back to upright.
                     if(gleft) {
                     ker=true;
                        mymozog--;
                        if(mymozog<=6) mymozog=6;
                        // The side step shrinks as speed rises: gaz1 2 moves myx by 11-1=10 pixels
                        // a tick and gaz1 10 by 11-5=6. Both background offsets move with it.
                        myx=myx+11-gaz1/2;
                        fx=fx+2;
                        fx2=fx2+3;
                    }
                    // Right mirrors left. Holding both keys cancels out, except that at a clamp
                    // the lean can still move one step.
                    if(gright) {
                        ker=true;
                        mymozog++;
                        if(mymozog>=14) mymozog=14;
                        myx=myx-11+gaz1/2;
                    fx=fx-2;
                    fx2=fx2-3;
                    }
                     }
                    // Without steering, the lean returns one step a tick toward 10 while myx keeps
                    // moving 2 a tick the way the lean points, down for a right lean above 10 and
                    // up for a left lean. The car therefore keeps sliding sideways until it is
                    // upright.
                    if(!ker) {
                    if(mymozog>10){mymozog=mymozog-1;myx=myx-2;
                    fx=fx-2;
                    fx2=fx2-3;
                    }if(mymozog<10){mymozog=mymozog+1;myx=myx+2;
                     fx=fx+2;
                    fx2=fx2+3;}
                    }if(gup) {gaz1=gaz1+1;if(gaz1>=10) {gaz1=10;}}
                    if(gdown) {gaz1=gaz1-1;if(gaz1<=1) {gaz1=1;}
                }
                    
                    // Counts ticks toward the next cancelled step; see sebessegv.
                    sebes++;
                    //ÁLLAPOTOK
                    int ellenoszto=3;
                    // A larger divisor makes the one-in-n holdback rarer, so rivals gain faster on
                    // higher difficulty. Any other nehez keeps the default 3.
                    switch(nehez) {
                        case 1:    ellenoszto=3;                   break;
                        case 2:    ellenoszto=4;                 break;
                        case 3:    ellenoszto=5;                   break;
                    }
                    // Each tick every rival gains one step. With chance 1/ellenoszto the step
                    // is taken back (a draw equal to 2 out of 0..ellenoszto-1), and with chance
                    // 1/40 an extra step is added. The mean pace is therefore about 0.69 steps a tick on
                    // easy, 0.78 on normal and 0.83 on hard, against at most 0.99 for the player
                    // at gaz1 10.
                    for(int i=0;i<=6;i++) {
                        ellenfelek[i]=ellenfelek[i]+1;
                        // The unsigned shift clears the sign bit, so the remainder is always
                        // 0..ellenoszto-1. A plain % on a negative int would give a negative result
                        // and the draw could never equal 2.
                        int ellenrandom = ((random.nextInt() >>> 1) % ellenoszto);
                        if(ellenrandom==2) ellenfelek[i]=ellenfelek[i]-1;
                        ellenrandom = ((random.nextInt() >>> 1) % 40);
                        if(ellenrandom==2) ellenfelek[i]=ellenfelek[i]+1;
                        // Gap rule: if rival i is not at least 8 ahead of rival i+1 it is pushed
                        // to exactly 8 ahead; the rival behind is never held back. Example: [3] at
                        // 35 and [4] at 30 give 28<=30, so [3] becomes 38. The result is then
                        // capped at 925.
                        if(ellenfelek[i]-7<=ellenfelek[i+1])  {
                           ellenfelek[i]= ellenfelek[i+1]+8;
                        }if(ellenfelek[i]>=925) ellenfelek[i]=925;
                    }
                    //Ütközés jármúvel
                     if(pos>=2) { 
                            // The distance picks the segment on which paint drew that rival: 1-2
                            // segment 1, 3-4 segment 2, 5 segment 3; any other distance means no
                            // contact. The player's box is width2±25. The rival's box is ellenx±24
                            // on straight road and ±28 on bends, with ±20 and -23/+20 on segment
                            // 3. On straight road a hit therefore means -49<ellenx<49.
                            switch(ellenfelek[pos-2]-pajay)  {
                                case 1:
                                    if(ellend[1]) {
                                    // A hit takes back one step before this tick's forward step,
                                    // so the player does not advance this tick.
                                    if((width2+ellenx[1])-24<width2+25
                                    && (width2+ellenx[1])+24>width2-25) pajay=pajay-1;
                                    }else
                                 if((width2+ellenx[1])-28<width2+25
                                    && (width2+ellenx[1])+28>width2-24) pajay=pajay-1;
                                break;
                                // Same test as distance 1, except that a bend contact at this
                                // distance also drops the speed to 5; distance 3 below does the
                                // same.
                                case 2:
                                      if(ellend[1]) {
                                    if((width2+ellenx[1])-24<width2+25
                                    && (width2+ellenx[1])+24>width2-25) pajay=pajay-1;
                                      }else if((width2+ellenx[1])-28<width2+25
                                    && (width2+ellenx[1])+28>width2-24) {pajay=pajay-1;gaz1=5;}
                                break;
                                // No break: distance 4 tests segment 2 here and again in case 3,
                                // so one contact there can cost two steps and, on a bend, also the
                                // drop to 5.
                                case 4:
                                    if(ellend[2]) {
                                    if((width2+ellenx[2])-24<width2+25
                                    && (width2+ellenx[2])+24>width2-25 ) pajay=pajay-1;
                                    }else
                                 if((width2+ellenx[2])-28<width2+25
                                    && (width2+ellenx[2])+28>width2-25) pajay=pajay-1;
                                    //továbbmegy a 3-as esetre
                                case 3:
                                if(ellend[2]) {
                                  if((width2+ellenx[2])-24<width2+25
                                    && (width2+ellenx[2])+24>width2-25) pajay=pajay-1;
                                  }else if((width2+ellenx[2])-28<width2+25
                                    && (width2+ellenx[2])+28>width2-25) {pajay=pajay-1;gaz1=5;}
                                break;
                                case 5:
                                    if(ellend[3]) {
                                    if((width2+ellenx[3])-20<width2+25
                                    && (width2+ellenx[3])+20>width2-25) pajay=pajay-1;
                                    }else
                                 if((width2+ellenx[3])-23<width2+25
                            && (width2+ellenx[3])+20>width2-25) pajay=pajay-1;
                                break;
                            default: break;
                            }
                     }
                    //Szaggatás
                    if(sebes>=sebessegv[gaz1-1]) {pajay=pajay-1;
                           switch(szaggatas) {
                    case 1: szaggatas=2;  break;
                    case 2: szaggatas=1;  break;
                }
                         sebes=0;
                    }pajay=pajay+1;
                   
                    // The race ends when the map value 20 steps ahead is exactly 9. loadmap writes
                    // 9 at index 912, which this reaches when pajay is 892. The results screen
                    // then shows pos as the last race frame left it.
                    if(level1[pajay+20]==9) canvas.midlet.menu=30;
                    switch(szaggatas) {
                    case 1: szaggatas=2;  break;
                    case 2: szaggatas=1;  break;
                }
                    //Kamera kanyarodas
                    
                   myxx=myxx+level1[pajay+1]/10*2;
                    
                   // myxx, on the line above, drifts by twice the next segment's bend every tick.
                   // For example, a map value of 23 pushes it 4 pixels a tick, so the player has
                   // to steer against bends. pajax is rebuilt here every tick from that drift plus
                   // steering, before the edge tests below. paint adds each segment's bend to its
                   // own copy, so this one stays the camera.
                   pajax=myxx+myx;
                     
                         pajax1=pajax;
                         // The levh1 layer creeps right one pixel every race tick. Each offset is
                         // wrapped as soon as it leaves its range: fx above 0 jumps to -702 and
                         // below -704 to -2, fx2 above 0 to -525 and below -528 to -3.
                         fx=fx+1;if(fx>0) fx=-702;if(fx<-704) fx=-2;
                         
                         if(fx2>0) fx2=-525;if(fx2<-528) fx2=-3;
                         
                         // Road-edge limits in rising bands, each overriding the one before:
                         // beyond ±100 speed becomes 4, beyond ±110 it becomes 3, and beyond ±120
                         // myx is also pushed 25 back toward the centre together with the
                         // backgrounds. These run after the throttle, so holding up off the road
                         // cannot lift speed past the cap. Example: pajax 125 sets gaz1 to 3 and
                         // lowers myx by 25, leaving about 100 before the next tick's drift.
                         if(pajax>100) gaz1=4;
                         if(pajax<-100) gaz1=4;
                         
                         if(pajax>110) gaz1=3;
                         if(pajax<-110) gaz1=3;
                         
                         if(pajax>120) {gaz1=3;myx=myx-25;fx=fx-2;fx2=fx2-3;}
                         if(pajax<-120) {gaz1=3;myx=myx+25;fx=fx+2;fx2=fx2+3;}
                         
                         repaint();
                        }
                    break;
                } 
            }
        }

        /**
         * Draws the screen for the current menu value. Three states also advance menu from here:
         * the splash after 18 paints, and the intro and the loading notice after a single paint.
         * Every other state change comes from the timer or the keys.
         */
        public void paint(Graphics g) {
            // Nokia DirectGraphics adds mirrored image drawing and polygon fills with an ARGB
            // colour whose top byte is alpha: 0xFF for the opaque grey road, 0xC7 and 0xC0 for the
            // dark overlays, 0x50 for the minimap box and 0xAA for the badge background.
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            
            
                 switch(menu) {
                    case 0:
                        // White background with the splash logo centred on the canvas.
                        g.setColor(255,255,255);
                        g.fillRect(0,0,width,height);
                        g.drawImage(logo2,width/2,height/2,Graphics.HCENTER|Graphics.VCENTER);
                        logo2_time++;
                        if(logo2_time>17) menu=1;
                    break;
                    case 1:
                         // Draws both intro images at the origin and moves straight to state 2,
                         // whose next tick loads the menu images; the second assignment repeats
                         // the first.
                         g.drawImage(l1,0,0,
                        Graphics.TOP|Graphics.LEFT);
              
                       menu=2;
                       g.drawImage(l2,0,0,
                        Graphics.TOP|Graphics.LEFT);
              
                       menu=2;
                       
                    break;
                    case 3:
                        
                        //Hátterek -csinálni kéne
                        g.drawImage(kezd,0,0,
                        Graphics.TOP|Graphics.LEFT);
                        
                        // The selected entry gets two red corner strokes, top-left and
                        // bottom-right, 15 pixels lower for each later entry. Example for vmenu 1
                        // on a 176 by 208 canvas: a corner at (28,84) opening right and down, and
                        // one at (143,99) opening left and up.
                        g.setColor(0xff,0,0);
                        //Választóképernyő
                        if(vmenu==1) {
                        g.drawLine((width/2)-60,(height/2)-20,(width/2)-50,(height/2)-20);
                        g.drawLine((width/2)-60,(height/2)-20,(width/2)-60,(height/2)-15);
                        g.drawLine((width/2)+55,(height/2)-5,(width/2)+45,(height/2)-5);
                        g.drawLine((width/2)+55,(height/2)-5,(width/2)+55,(height/2)-10);
                        } g.drawImage(menu1,(width/2)-50,(height/2)-20,
                        Graphics.TOP|Graphics.LEFT);
                         if(vmenu==2) {
                        g.drawLine((width/2)-40,(height/2)-5,(width/2)-30,(height/2)-5);
                        g.drawLine((width/2)-40,(height/2)-5,(width/2)-40,(height/2));
                        g.drawLine((width/2)+40,(height/2)+10,(width/2)+30,(height/2)+10);
                        g.drawLine((width/2)+40,(height/2)+10,(width/2)+40,(height/2)+5);
                         }g.drawImage(menu2,(width/2)-50,(height/2)-5,
                        Graphics.TOP|Graphics.LEFT);
                         if(vmenu==3) {
                        g.drawLine((width/2)-30,(height/2)+10,(width/2)-20,(height/2)+10);
                        g.drawLine((width/2)-30,(height/2)+10,(width/2)-30,(height/2)+15);
                        g.drawLine((width/2)+25,(height/2)+25,(width/2)+15,(height/2)+25);
                        g.drawLine((width/2)+25,(height/2)+25,(width/2)+25,(height/2)+20);
                        }
                        g.drawImage(menu3,(width/2)-50,(height/2)+10,
                        Graphics.TOP|Graphics.LEFT);
                         if(vmenu==4) {
                        g.drawLine((width/2)-30,(height/2)+25,(width/2)-20,(height/2)+25);
                        g.drawLine((width/2)-30,(height/2)+25,(width/2)-30,(height/2)+30);
                        g.drawLine((width/2)+22,(height/2)+40,(width/2)+12,(height/2)+40);
                        g.drawLine((width/2)+22,(height/2)+40,(width/2)+22,(height/2)+35);
                        }
                        g.drawImage(menu4,(width/2)-53,(height/2)+25,
                        Graphics.TOP|Graphics.LEFT);
                        //----------------------------------------------------------------
                         //Gombok
                        g.drawImage(l1,0,-l1slide,
                        Graphics.TOP|Graphics.LEFT);
              
                       
                       // Drawn over the entries: l1 above at -l1slide and l2 here at l2slide, the
                       // offsets that timer state 3 grows until they settle at 50 and 75.
                       g.drawImage(l2,0,l2slide,
                        Graphics.TOP|Graphics.LEFT);
              
                       g.setColor(255,255,255);
                       // Key label at fixed pixel coordinates, the same on every menu screen.
                       g.drawString(" OK",150,195,0);
                       
                        break;
                        case 4:
                        //Hátterek -csinálni kéne
                        g.setColor(20,20,60);
                        
                        g.fillRect(0,0,width,height);
                        
                        g.drawImage(kezd,0,0,
                        Graphics.TOP|Graphics.LEFT);
                        
                        //Választóképernyő
                        if(gameplay) {
                            // During a race this screen shows only a notice, and keyPressed
                            // ignores up and down here, so difficulty cannot change mid-race.
                            g.setColor(10,10,200);
                            g.drawString("Sorry!",(width/2)-15,(height/2)-20,0);
                            g.drawString("The game is running.",(width/2)-55,(height/2)-5,0);
                           
                            //-------------
                            g.drawImage(l1,0,-50,
                        Graphics.TOP|Graphics.LEFT);
              
                       g.drawImage(l2,0,75,
                        Graphics.TOP|Graphics.LEFT);
              
                        g.setColor(255,255,255);
                        g.drawString(" OK",150,195,0);
              
                            
                        }else{
                            
                            g.setColor(0,0,80);
                            g.drawString("EASY",(width/2)-11,(height/2)-20,0);
                            g.drawString("NORMAL",(width/2)-15,(height/2),0);
                            g.drawString("HARD",(width/2)-11,(height/2)+20,0);
                        // Markers frame the chosen difficulty the same way the main menu frames
                        // its selected entry, one 20-pixel row per level.
                        if(nehez==1) {
                        g.setColor(255,0,0);
                        g.drawLine((width/2)-37,(height/2)-25,(width/2)-27,(height/2)-25);
                        g.drawLine((width/2)-37,(height/2)-25,(width/2)-37,(height/2)-20);
                        g.drawLine((width/2)+40,(height/2)-5,(width/2)+30,(height/2)-5);
                        g.drawLine((width/2)+40,(height/2)-5,(width/2)+40,(height/2)-10);
                        }
                         if(nehez==2) {
                        g.setColor(255,0,0);
                        g.drawLine((width/2)-37,(height/2)-5,(width/2)-27,(height/2)-5);
                        g.drawLine((width/2)-37,(height/2)-5,(width/2)-37,(height/2));
                        g.drawLine((width/2)+40,(height/2)+15,(width/2)+30,(height/2)+15);
                        g.drawLine((width/2)+40,(height/2)+15,(width/2)+40,(height/2)+10);
                        }
                         if(nehez==3) {
                        g.setColor(255,0,0);
                        g.drawLine((width/2)-37,(height/2)+15,(width/2)-27,(height/2)+15);
                        g.drawLine((width/2)-37,(height/2)+15,(width/2)-37,(height/2)+20);
                        g.drawLine((width/2)+40,(height/2)+35,(width/2)+30,(height/2)+35);
                        g.drawLine((width/2)+40,(height/2)+35,(width/2)+40,(height/2)+30);
                        }}
                        //---------Gombok-----------------------------
                        g.drawImage(l1,0,-50,
                        Graphics.TOP|Graphics.LEFT);
              
                       // The slide's end positions, the same ones state 3 settles at, so every
                       // other menu screen shows the bars already open.
                       g.drawImage(l2,0,75,
                        Graphics.TOP|Graphics.LEFT);
              
                        g.setColor(255,255,255);
                        g.drawString(" OK",150,195,0);
              
                       
                        break;
                    case 5:
                        //Hátterek -csinálni kéne
                        g.setColor(20,20,60);
                        g.fillRect(0,0,width,height);
                        g.drawImage(kezd,0,0,
                        Graphics.TOP|Graphics.LEFT);
                        
                        g.setColor(0,0,0);
                        g.drawString("Play and Win....",(width/2)-80,(height/2)-40,0);
            
                        
                        g.drawString("Joystick Left  : Left",(width/2)-80,(height/2)-15,0);
                        g.drawString("Joystick Right : Right",(width/2)-80,(height/2)+0,0);
                        g.drawString("Joystick Up    : Accelerate",(width/2)-80,(height/2)+15,0);
                        g.drawString("Joystick Down  : Brake",(width/2)-80,(height/2)+30,0);
                        g.drawString("Created by Demo Author",(width/2)-80,(height/2)+50,0);
            
                        //Gombok
                        g.drawImage(l1,0,-50,
                        Graphics.TOP|Graphics.LEFT);
              
                       g.drawImage(l2,0,75,
                        Graphics.TOP|Graphics.LEFT);
              
                         g.setColor(255,255,255);
                        g.drawString(" OK",150,195,0);
              
                        //--------------------------------------------------------
                        break;
                        case 10:
                        //Hátterek -csinálni kéne
                       
                       g.drawImage(kezd,0,0,
                        Graphics.TOP|Graphics.LEFT);
                       // Track preview for lmenu 1..8: picture, frame and number. The left arrow
                       // (mirrored tv_nyil) appears from track 2 up and the right arrow up to
                       // track 7, matching the 1..8 clamp in keyPressed.
                       switch(lmenu) {
                            case 1:
                               
                                //Képernyő
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_1,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_1,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                        
                               
                                
                            break;
                            case 2:
                               
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_2,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_2,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                        
                               
                                
                            break;
                            case 3:
                               
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_3,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_3,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                            case 4:
                               
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_4,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_4,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                            case 5:
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_5,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_5,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                            case 6:
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_6,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_6,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                            case 7:
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_nyil,(width/2)+40,(height/2),
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(tv_7,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_7,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                            case 8:
                                //Képernyő
                        dg.drawImage(tv_nyil,(width/2)-50,(height/2),Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                        g.drawImage(tv_8,(width/2)-30,(height/2)-10-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(keret,(width/2)-33,(height/2)-28-5,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_8,(width/2)-30,(height/2)-24-5,
                        Graphics.TOP|Graphics.LEFT);
                            break;
                        }
                        //Gombok
                        g.drawImage(l1,0,-50,
                        Graphics.TOP|Graphics.LEFT);
              
                       
                       g.drawImage(l2,0,75,
                        Graphics.TOP|Graphics.LEFT);
              
                       g.setColor(255,255,255);
                       g.drawString(" OK",150,195,0);
                       // BACK matches code -6, which on this screen returns to the main menu.
                       g.drawString("BACK",10,195,0);
                       
                       // Badge for the alternative player sprites, a translucent white box with
                       // the bic image, shown while bicikli is set.
                       if(bicikli) {
                       dg.fillPolygon(bx,0,by,0,4,0xAAFFFFFF);
                       g.drawImage(bic,5,5,
                        Graphics.TOP|Graphics.LEFT);
                       }
                                //--------------------------------------------------------
                        break;
                        case 11:
                      
                          // The dark overlay is applied once per visit; belsomenu stops later
                          // repaints of this state from drawing it again.
                          if(!belsomenu) {dg.fillPolygon(szurx,0,szury,0,4,0xC7000000);
                         belsomenu=true;
                           
                                }
                      
                                g.setColor(230,230,230);
                               
                                g.drawString("Resume",(width/2)-15,(height/2)-20,0);
                                g.drawString("Reset Game",(width/2)-26,(height/2),0);
                                g.drawString("Main Menu",(width/2)-22,(height/2)+20,0);
                        // Every marker pair is drawn. Only the selected entry's pair is switched
                        // to red, and the colour goes back to dark grey afterwards.
                        g.setColor(0xa,0xa,0xa);
                        //Választóképernyő
                        if(vmenu==1) {
                        g.setColor(0xff,0,0);}
                        g.drawLine((width/2)-37,(height/2)-25,(width/2)-27,(height/2)-25);
                        g.drawLine((width/2)-37,(height/2)-25,(width/2)-37,(height/2)-20);
                        g.drawLine((width/2)+40,(height/2)-5,(width/2)+30,(height/2)-5);
                        g.drawLine((width/2)+40,(height/2)-5,(width/2)+40,(height/2)-10);
                         g.setColor(0xa,0xa,0xa);
                         if(vmenu==2) {
                        g.setColor(0xff,0,0);
                         }   g.drawLine((width/2)-37,(height/2)-5,(width/2)-27,(height/2)-5);
                        g.drawLine((width/2)-37,(height/2)-5,(width/2)-37,(height/2));
                        g.drawLine((width/2)+40,(height/2)+15,(width/2)+30,(height/2)+15);
                        g.drawLine((width/2)+40,(height/2)+15,(width/2)+40,(height/2)+10);
                         g.setColor(0xa,0xa,0xa);
                         if(vmenu==3) {
                        g.setColor(0xff,0,0);
                         }
                        g.drawLine((width/2)-37,(height/2)+15,(width/2)-27,(height/2)+15);
                        g.drawLine((width/2)-37,(height/2)+15,(width/2)-37,(height/2)+20);
                        g.drawLine((width/2)+40,(height/2)+35,(width/2)+30,(height/2)+35);
                        g.drawLine((width/2)+40,(height/2)+35,(width/2)+40,(height/2)+30);
                    //--------------------------------------------------------
                        break;
                        //Ugró menü
                        case 20:
                            // Loading notice: darkens the screen, writes the text twice, the first
                            // time in black one pixel down and right as a shadow, and then picks
                            // the loader state 21-28 from lmenu. The next timer tick does the
                            // loading; an lmenu outside 1..8 would leave the state at 20.
                            dg.fillPolygon(szurx,0,szury,0,4,0xC0000000);
                            
                                g.setColor(0,0,0);
                                g.drawString("LOADING...",(width/2)-17+1,(height/2)+1,0);
                                g.setColor(255,255,255);
                                g.drawString("LOADING...",(width/2)-17,(height/2),0);
                                switch(lmenu) {
                            case 1:
                               
                               menu=21;
                                break;
                            case 2:
                               
                                menu=22;
                               break;
                            case 3:
                               
                                 menu=23;
                               break;
                                case 4:
                                
                                    menu=24;
                                   break;
                                case 5:
                                   
                                    menu=25;
                                   break;
                                    case 6:
                                   
                                    menu=26;
                                   break;
                                    case 7:
                                   
                                    menu=27;
                                   break;
                                    case 8:
                                   
                                    menu=28;
                                   break;
                        }
                     break;
                    case 30:
                            //Hátterek -csinálni kéne
                             g.drawImage(t_emelveny,0,0,
                        Graphics.TOP|Graphics.LEFT);
                         // Results: the first three places get the cup at their own podium spot,
                         // while places 4-8 show the place number and the cup at one shared spot.
                         // The corner image menukep goes on last.
                         switch(pos) {
                        case 1:g.drawImage(t_kupa,46,60,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 2: g.drawImage(t_kupa,5,77,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 3: g.drawImage(t_kupa,85,90,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 4:g.drawImage(t_4,147,85,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_kupa,132,110,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 5:g.drawImage(t_5,147,85,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_kupa,132,110,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 6:g.drawImage(t_6,147,85,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_kupa,132,110,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 7:g.drawImage(t_7,147,85,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_kupa,132,110,
                        Graphics.TOP|Graphics.LEFT);        break;
                        case 8: g.drawImage(t_8,147,85,
                        Graphics.TOP|Graphics.LEFT);
                        g.drawImage(t_kupa,132,110,
                        Graphics.TOP|Graphics.LEFT);        break;
                    }
                        g.drawImage(menukep,width-63,height-17,
                        Graphics.TOP|Graphics.LEFT);
                        break;
                    // Race frame, drawn back to front: the background layers, ten road segments
                    // from the bottom of the screen up to y 130 with their scenery, the rivals,
                    // the player and then the HUD.
                    case 100: {
                     // Own copies, so the timer's edge tests never see the bends added here.
                     int pajax=hcrMIDlet.this.pajax,pajax1;
                     //A háttér(levegő)
                     g.drawImage(levh1,fx,0,
                        Graphics.TOP|Graphics.LEFT);
              
                     //Háttér (hegyek)
                   g.drawImage(haz1,fx2,90,
                        Graphics.TOP|Graphics.LEFT);
              
             //A terep(a gumik lenyomatai)
                  g.drawImage(t_hata,0,130,
                        Graphics.TOP|Graphics.LEFT);
              
                 //Movement
                  g.setColor(220,220,220);
                  //Az út alsó széle
                  px[0]=width2-150+pajax;
                  // Near edge of segment 1: 300 pixels wide at the bottom of the screen, centred
                  // on width2 plus the camera offset.
                  px[1]=width2+150+pajax;
                  py[0]=208;
                  py[1]=208;
                  
                    //Terep karakteristikája
                  //Maga az emelkedö
                  pajax=pajax+level1[pajay+2]/10;
                  // Each segment is shifted further by its own bend, the tens digit of its map
                  // value (truncated, so -23 gives -2). Segments 1-5 add value/10 and segments
                  // 6-10 add value*2/10, so the road curves more with distance. Example: 23 on
                  // every segment from pajax 0 puts segment 5's far edge at +10 and segment 10's
                  // at +10+5*4=30.
                  pajax1=pajax+level1[pajay+2]/2;
                  // Rival x on this segment: the shifted centre plus part of the raw map value, a
                  // half on segments 1-3, a third on 4-6, a quarter on 7-8 and nothing on 9-10.
                  // Example: 23 on segment 1 from pajax 0 gives 2+11=13.
                  ellenx[1]=pajax1;
                  // Straight when the value lies between -9 and 9, since truncation makes 7/10 and
                  // -7/10 zero. Otherwise ellendj is true for a positive value, drawn with the
                  // unflipped bend sprite, and false for a negative one, drawn mirrored.
                  if(level1[pajay+2]/10==0) {
                      ellend[1]=true;
                  }else {ellend[1]=false;
                  if(level1[pajay+2]/10<0) {
                      ellendj[1]=false;
                  }else ellendj[1]=true;
                  }
                  // Far edge: segment 1 narrows from half-width 150 at y 208 to 93 at y 175. The
                  // following segments rise 5 pixels each, up to y 130, with half-widths 85, 73,
                  // 65, 53, 45, 33, 25, 13 and 5.
                  px[2]=width2+93+pajax;
                  px[3]=width2-93+pajax;
                  py[2]=175;
                  py[3]=175;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  // Centre dash, three pixels wide, from the middle of the near edge to the middle
                  // of the far edge; the added offsets are the two edges' half-widths. Whether it
                  // is drawn depends on szaggatas, which each segment tests against 1 or 2 in a
                  // fixed pattern.
                  if(szaggatas==1) {
                  g.drawLine(px[0]+149,190,px[3]+92,175);
                  g.drawLine(px[0]+150,190,px[3]+93,175);
                  g.drawLine(px[0]+151,190,px[3]+94,175);
                  }
                     //Terep karakteristikája
                  //Maga az emelkedö
                  
                 
                  px[0]=px[3];
                  // The far edge becomes the next segment's near edge, so the segments join
                  // without gaps.
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+3]/10;
                  pajax1=pajax+level1[pajay+3]/2;
                  ellenx[2]=pajax1;
                  if(level1[pajay+3]/10==0) {
                      ellend[2]=true;
                  }else {ellend[2]=false;
                  if(level1[pajay+3]/10<0) {
                      ellendj[2]=false;
                  }else ellendj[2]=true;
                  }
                  px[2]=width2+85+pajax;
                  px[3]=width2-85+pajax;
                  py[2]=170;
                  py[3]=170;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==1) {
                  g.drawLine(px[0]+92,175,px[3]+84,170);
                  g.drawLine(px[0]+93,175,px[3]+85,170);
                  g.drawLine(px[0]+94,175,px[3]+86,170);
                  }
                     //Terep karakteristikája
                  //Maga az emelkedö
                  
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+4]/10;
                  pajax1=pajax+level1[pajay+4]/2;
                  ellenx[3]=pajax1;
                  if(level1[pajay+4]/10==0) {
                      ellend[3]=true;
                  }else {ellend[3]=false;
                  if(level1[pajay+4]/10<0) {
                      ellendj[3]=false;
                  }else ellendj[3]=true;
                  }
                  px[2]=width2+73+pajax;
                  px[3]=width2-73+pajax;
                  py[2]=165;
                  py[3]=165;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==2) {
                  g.drawLine(px[0]+85,170,px[3]+73,165);
                  g.drawLine(px[0]+86,170,px[3]+74,165);
                  }
                     //Terep karakteristikája
                  //Maga az emelkedö
                 
                 
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+5]/10;
                  pajax1=pajax+level1[pajay+5]/3;
                  ellenx[4]=pajax1;
                  if(level1[pajay+5]/10==0) {
                      ellend[4]=true;
                  }else {ellend[4]=false;
                  if(level1[pajay+5]/10<0) {
                      ellendj[4]=false;
                  }else ellendj[4]=true;
                  }
                  px[2]=width2+65+pajax;
                  px[3]=width2-65+pajax;
                  py[2]=160;
                  py[3]=160;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==2) {
                  g.drawLine(px[0]+73,165,px[3]+65,160);
                  g.drawLine(px[0]+74,165,px[3]+66,160);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  switch(level1[pajay+5]%10) {
                        // Scenery from the ones digit of the map value, on segments 4-9: 3 draws
                        // the mirrored t_table image at the right edge and -3 the plain one at the
                        // left; 1 and -1 draw the fa image at the right, 2 and -2 at the left.
                        // Java's % keeps the sign, hence the paired cases, so -23 gives -3. Ones
                        // digits such as 5, 8 and 9 match no case here and are read elsewhere as
                        // markers.
                        case 3:
                   // Right-hand items start at the segment's near half-width (73 here) from the
                   // shifted centre, left-hand ones at a larger fixed offset (99 here). Both
                   // offsets shrink on farther segments.
                   dg.drawImage(t_table1,width2+pajax+73,120,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table1,width2+pajax-99,120,
                        Graphics.TOP|Graphics.LEFT);break;   
                   case -2:
                   g.drawImage(fa11,width2+pajax-99,120,
                        Graphics.TOP|Graphics.LEFT);break;   
                  case -1:
                   g.drawImage(fa11,width2+pajax+73,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa11,width2+pajax+73,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa11,width2+pajax-99,120,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+6]/10;
                  pajax1=pajax+level1[pajay+6]/3;
                  ellenx[5]=pajax1;
                  if(level1[pajay+6]/10==0) {
                      ellend[5]=true;
                  }else {ellend[5]=false;
                  if(level1[pajay+6]/10<0) {
                      ellendj[5]=false;
                  }else ellendj[5]=true;
                  }
                  px[2]=width2+53+pajax;
                  px[3]=width2-53+pajax;
                  py[2]=155;
                  py[3]=155;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==1) {
                  g.drawLine(px[0]+65,160,px[3]+53,155);
                  g.drawLine(px[0]+66,160,px[3]+54,155);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  switch(level1[pajay+6]%10) {
                        case 3:
                   dg.drawImage(t_table2,width2+pajax+65,120,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table2,width2+pajax-88,120,
                        Graphics.TOP|Graphics.LEFT);break;    
                   case -2:
                   g.drawImage(fa12,width2+pajax-88,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case -1:
                   g.drawImage(fa12,width2+pajax+65,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa12,width2+pajax+65,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa12,width2+pajax-88,120,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  // Far segments double the bend: for 23 this adds 46/10=4 instead of 2.
                  pajax=pajax+level1[pajay+7]*2/10;
                  pajax1=pajax+level1[pajay+7]/3;
                  ellenx[6]=pajax1;
                  if(level1[pajay+7]/10==0) {
                      ellend[6]=true;
                  }else {ellend[6]=false;
                  if(level1[pajay+7]/10<0) {
                      ellendj[6]=false;
                  }else ellendj[6]=true;
                  }
                  px[2]=width2+45+pajax;
                  px[3]=width2-45+pajax;
                  py[2]=150;
                  py[3]=150;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==1) {
                  g.drawLine(px[0]+53,155,px[3]+45,150);
                  g.drawLine(px[0]+54,155,px[3]+46,150);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  
                  switch(level1[pajay+7]%10) {
                         case 3:
                   dg.drawImage(t_table3,width2+pajax+53,120,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table3,width2+pajax-73,120,
                        Graphics.TOP|Graphics.LEFT);break;      
                   case -2:
                   g.drawImage(fa13,width2+pajax-73,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case -1:
                   g.drawImage(fa13,width2+pajax+53,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa13,width2+pajax+53,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa13,width2+pajax-73,120,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+8]*2/10;
                  pajax1=pajax+level1[pajay+8]/4;
                  ellenx[7]=pajax1;
                  if(level1[pajay+8]/10==0) {
                      ellend[7]=true;
                  }else {ellend[7]=false;
                  if(level1[pajay+8]/10<0) {
                      ellendj[7]=false;
                  }else ellendj[7]=true;
                  }
                  px[2]=width2+33+pajax;
                  px[3]=width2-33+pajax;
                  py[2]=145;
                  py[3]=145;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==2) {
                  g.drawLine(px[0]+45,150,px[3]+33,145);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  switch(level1[pajay+8]%10) {
                          case 3:
                   dg.drawImage(t_table4,width2+pajax+45,120,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table4,width2+pajax-62,120,
                        Graphics.TOP|Graphics.LEFT);break;        
                   case -2:
                   g.drawImage(fa14,width2+pajax-62,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case -1:
                   g.drawImage(fa14,width2+pajax+45,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa14,width2+pajax+45,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa14,width2+pajax-62,120,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+9]*2/10;
                  pajax1=pajax+level1[pajay+9]/4;
                  ellenx[8]=pajax1;
                  if(level1[pajay+9]/10==0) {
                      ellend[8]=true;
                  }else {ellend[8]=false;
                  if(level1[pajay+9]/10<0) {
                      ellendj[8]=false;
                  }else ellendj[8]=true;
                  }
                  px[2]=width2+25+pajax;
                  px[3]=width2-25+pajax;
                  py[2]=140;
                  py[3]=140;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==1) {
                  g.drawLine(px[0]+33,145,px[3]+25,140);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  switch(level1[pajay+9]%10) {
                         case 3:
                   dg.drawImage(t_table5,width2+pajax+33,122,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table5,width2+pajax-48,122,
                        Graphics.TOP|Graphics.LEFT);break;         
                   case -2:
                   g.drawImage(fa15,width2+pajax-48,122,
                        Graphics.TOP|Graphics.LEFT);break;
                  case -1:
                   g.drawImage(fa15,width2+pajax+33,122,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa15,width2+pajax+33,122,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa15,width2+pajax-48,122,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+10]*2/10;
                  // The last two segments place rivals on the road centre with no extra offset.
                  ellenx[9]=pajax;
                  if(level1[pajay+10]/10==0) {
                      ellend[9]=true;
                  }else {ellend[9]=false;
                  if(level1[pajay+10]/10<0) {
                      ellendj[9]=false;
                  }else ellendj[9]=true;
                  }
                  px[2]=width2+13+pajax;
                  px[3]=width2-13+pajax;
                  py[2]=135;
                  py[3]=135;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==2) {
                  g.drawLine(px[0]+25,140,px[3]+13,135);
                  }
                  //Terep karakteristikája
                  //Maga az emelkedö
                  switch(level1[pajay+10]%10) {
                       case 3:
                   dg.drawImage(t_table5,width2+pajax+25,120,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);break;
                   case -3:
                   g.drawImage(t_table5,width2+pajax-40,120,
                        Graphics.TOP|Graphics.LEFT);break;           
                   case -2:
                   g.drawImage(fa15,width2+pajax-40,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case -1:
                   g.drawImage(fa15,width2+pajax+25,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 1:
                   g.drawImage(fa15,width2+pajax+25,120,
                        Graphics.TOP|Graphics.LEFT);break;
                  case 2:
                   g.drawImage(fa15,width2+pajax-40,120,
                        Graphics.TOP|Graphics.LEFT);break;
                   
              }
                  px[0]=px[3];
                  px[1]=px[2];
                  py[0]=py[3];
                  py[1]=py[2];
                  pajax=pajax+level1[pajay+11]*2/10;
                  ellenx[10]=pajax;
                  if(level1[pajay+11]/10==0) {
                      ellend[10]=true;
                  }else {ellend[10]=false;
                  if(level1[pajay+11]/10<0) {
                      ellendj[10]=false;
                  }else ellendj[10]=true;
                  }
                  px[2]=width2+5+pajax;
                  px[3]=width2-5+pajax;
                  py[2]=130;
                  py[3]=130;
                  dg.fillPolygon(px,0,py,0,4,0xFF777777);
                  if(szaggatas==1) {
                  g.drawLine(px[0]+13,135,px[3]+5,130);
                  }
                   
                 //Kanyar előrejelzése
                 if(!upnyil) {
                 // Warning arrow for a bend 15 steps ahead: a value above 10 sets it for a right
                 // bend and below -10 for a left bend. Only an exact 0 there clears it, so a value
                 // such as 5 keeps the arrow and its old direction.
                 if(level1[pajay+15]>10) { upnyil=true;upnyiljobb=true;}
                 if(level1[pajay+15]<-10) { upnyil=true;upnyiljobb=false;}
                 }
                 if(level1[pajay+15]==0) { upnyil=false;}
                 //Rajt és cél felirat
                 if((level1[pajay])%10==5) {
                  // Start image while the current map value ends in 5; loadmap puts 5 at indices
                  // 0-4.
                  g.drawImage(t_go,width2-20,45,
                        Graphics.TOP|Graphics.LEFT);
                 }
                 // Finish image while the value 20 steps ahead ends in 8. loadmap puts 8 at
                 // 901-911, so it shows for pajay 881..891, just before the race ends at 892.
                 if((level1[pajay+20])%10==8) {
                  g.drawImage(t_finish,width2-50,45,
                        Graphics.TOP|Graphics.LEFT);
                 }
                //Ellenfelek versenyzése
                 pos=8;
                 // Place is 8 minus the rivals at or behind the player; for example, three rivals
                 // with ellenfelek <= pajay give place 5. The next timer tick relies on this value
                 // for its collision test.
                 for(int i=0;i<=6;i++) {
                     // The distance d=ellenfelek[i]-pajay chooses segment, y and sprite size: 1-2
                     // segment 1, 3-4 segment 2, 5-6 segment 3, 7-8 segment 4, 9-10 segment 5,
                     // 11-12 segment 6, 13-14 segment 7, 15 segment 8, 16-17 segment 9, drawn
                     // higher as d grows. Rivals at 0 or behind, or more than 17 ahead, are not
                     // drawn. ellend picks the straight sprite; otherwise the bend sprite is used,
                     // mirrored for a left bend.
                     if(!ellenszin[i]){switch(ellenfelek[i]-pajay) {
                case 1:
                    if(ellend[1]) {
                    g.drawImage(e10,width2+ellenx[1]-24,165,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[1])
                   g.drawImage(e11,width2+ellenx[1]-28,165,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e11,width2+ellenx[1]-28,165,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 2:
                    if(ellend[1]) {
                    g.drawImage(e10,width2+ellenx[1]-24,162,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[1])
                   g.drawImage(e11,width2+ellenx[1]-28,162,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e11,width2+ellenx[1]-28,162,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 3:
                    if(ellend[2]) {
                    g.drawImage(e10,width2+ellenx[2]-24,159,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[2])
                   g.drawImage(e11,width2+ellenx[2]-28,159,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e11,width2+ellenx[2]-28,159,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 4:
                    if(ellend[2]) {
                    g.drawImage(e10,width2+ellenx[2]-24,156,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[2])
                   g.drawImage(e11,width2+ellenx[2]-28,156,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e11,width2+ellenx[2]-28,156,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 5:
                    if(ellend[3]) {
                    g.drawImage(e20,width2+ellenx[3]-20,154,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[3])
                   g.drawImage(e21,width2+ellenx[3]-23,154,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e21,width2+ellenx[3]-23,154,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 6:
                    if(ellend[3]) {
                    g.drawImage(e20,width2+ellenx[3]-20,151,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[3])
                   g.drawImage(e21,width2+ellenx[3]-23,151,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e21,width2+ellenx[3]-23,151,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 7:
                    if(ellend[4]) {
                    g.drawImage(e20,width2+ellenx[4]-20,148,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[4])
                   g.drawImage(e21,width2+ellenx[4]-23,148,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e21,width2+ellenx[4]-23,148,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 8:
                    if(ellend[4]) {
                    g.drawImage(e20,width2+ellenx[4]-20,145,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[4])
                   g.drawImage(e21,width2+ellenx[4]-23,145,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e21,width2+ellenx[4]-23,145,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 9:
                    if(ellend[5]) {
                    g.drawImage(e30,width2+ellenx[5]-15,145,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[5])
                   g.drawImage(e31,width2+ellenx[5]-18,145,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e31,width2+ellenx[5]-18,145,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 10:
                    if(ellend[5]) {
                    g.drawImage(e30,width2+ellenx[5]-15,141,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[5])
                   g.drawImage(e31,width2+ellenx[5]-18,141,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e31,width2+ellenx[5]-18,141,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 11:
                    if(ellend[6]) {
                    g.drawImage(e30,width2+ellenx[6]-15,137,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[6])
                   g.drawImage(e31,width2+ellenx[6]-18,137,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e31,width2+ellenx[6]-18,137,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 12:
                    if(ellend[6]) {
                    g.drawImage(e30,width2+ellenx[6]-15,134,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[6])
                   g.drawImage(e31,width2+ellenx[6]-18,134,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e31,width2+ellenx[6]-18,134,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 13:
                    if(ellend[7]) {
                    g.drawImage(e40,width2+ellenx[7]-11,134,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[7])
                   g.drawImage(e41,width2+ellenx[7]-13,134,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e41,width2+ellenx[7]-13,134,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 14:
                    if(ellend[7]) {
                    g.drawImage(e40,width2+ellenx[7]-11,130,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[7])
                   g.drawImage(e41,width2+ellenx[7]-13,130,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e41,width2+ellenx[7]-13,130,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 15:
                    if(ellend[8]) {
                    g.drawImage(e40,width2+ellenx[8]-11,127,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[8])
                   g.drawImage(e41,width2+ellenx[8]-13,127,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e41,width2+ellenx[8]-13,127,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 16:
                    if(ellend[9]) {
                    g.drawImage(e50,width2+ellenx[9]-6,128,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[9])
                   g.drawImage(e51,width2+ellenx[9]-8,128,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e51,width2+ellenx[9]-8,128,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 17:
                    if(ellend[9]) {
                    g.drawImage(e50,width2+ellenx[9]-6,126,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[9])
                   g.drawImage(e51,width2+ellenx[9]-8,126,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e51,width2+ellenx[9]-8,126,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                     }}
                 else {switch(ellenfelek[i]-pajay) {
                // Rivals whose ellenszin entry is true: the same placement with the e11x sprites.
                case 1:
                    if(ellend[1]) {
                    g.drawImage(e110,width2+ellenx[1]-24,165,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[1])
                   g.drawImage(e111,width2+ellenx[1]-28,165,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e111,width2+ellenx[1]-28,165,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 2:
                    if(ellend[1]) {
                    g.drawImage(e110,width2+ellenx[1]-24,162,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[1])
                   g.drawImage(e111,width2+ellenx[1]-28,162,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e111,width2+ellenx[1]-28,162,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 3:
                    if(ellend[2]) {
                    g.drawImage(e110,width2+ellenx[2]-24,159,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[2])
                   g.drawImage(e111,width2+ellenx[2]-28,159,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e111,width2+ellenx[2]-28,159,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 4:
                    if(ellend[2]) {
                    g.drawImage(e110,width2+ellenx[2]-24,156,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[2])
                   g.drawImage(e111,width2+ellenx[2]-28,156,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e111,width2+ellenx[2]-28,156,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 5:
                    if(ellend[3]) {
                    g.drawImage(e120,width2+ellenx[3]-20,154,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[3])
                   g.drawImage(e121,width2+ellenx[3]-23,154,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e121,width2+ellenx[3]-23,154,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 6:
                    if(ellend[3]) {
                    g.drawImage(e120,width2+ellenx[3]-20,151,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[3])
                   g.drawImage(e121,width2+ellenx[3]-23,151,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e121,width2+ellenx[3]-23,151,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 7:
                    if(ellend[4]) {
                    g.drawImage(e120,width2+ellenx[4]-20,148,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[4])
                   g.drawImage(e121,width2+ellenx[4]-23,148,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e121,width2+ellenx[4]-23,148,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 8:
                    if(ellend[4]) {
                    g.drawImage(e120,width2+ellenx[4]-20,145,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[4])
                   g.drawImage(e121,width2+ellenx[4]-23,145,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e121,width2+ellenx[4]-23,145,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 9:
                    if(ellend[5]) {
                    g.drawImage(e130,width2+ellenx[5]-15,145,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[5])
                   g.drawImage(e131,width2+ellenx[5]-18,145,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e131,width2+ellenx[5]-18,145,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 10:
                    if(ellend[5]) {
                    g.drawImage(e130,width2+ellenx[5]-15,141,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[5])
                   g.drawImage(e131,width2+ellenx[5]-18,141,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e131,width2+ellenx[5]-18,141,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 11:
                    if(ellend[6]) {
                    g.drawImage(e130,width2+ellenx[6]-15,137,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[6])
                   g.drawImage(e131,width2+ellenx[6]-18,137,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e131,width2+ellenx[6]-18,137,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 12:
                    if(ellend[6]) {
                    g.drawImage(e130,width2+ellenx[6]-15,134,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[6])
                   g.drawImage(e131,width2+ellenx[6]-18,134,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e131,width2+ellenx[6]-18,134,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 13:
                    if(ellend[7]) {
                    g.drawImage(e140,width2+ellenx[7]-11,134,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[7])
                   g.drawImage(e141,width2+ellenx[7]-13,134,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e141,width2+ellenx[7]-13,134,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 14:
                    if(ellend[7]) {
                    g.drawImage(e140,width2+ellenx[7]-11,130,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[7])
                   g.drawImage(e141,width2+ellenx[7]-13,130,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e141,width2+ellenx[7]-13,130,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 15:
                    if(ellend[8]) {
                    g.drawImage(e140,width2+ellenx[8]-11,127,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[8])
                   g.drawImage(e141,width2+ellenx[8]-13,127,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e141,width2+ellenx[8]-13,127,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 16:
                    if(ellend[9]) {
                    g.drawImage(e150,width2+ellenx[9]-6,128,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[9])
                   g.drawImage(e151,width2+ellenx[9]-8,128,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e151,width2+ellenx[9]-8,128,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                case 17:
                    if(ellend[9]) {
                    g.drawImage(e150,width2+ellenx[9]-6,126,
                        Graphics.TOP|Graphics.LEFT);
                }else if(ellendj[9])
                   g.drawImage(e151,width2+ellenx[9]-8,126,
                        Graphics.TOP|Graphics.LEFT);
                    else dg.drawImage(e151,width2+ellenx[9]-8,126,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                    break;
                     }
                     }
                     // Counted whether or not the rival was drawn, so rivals far behind still
                     // lower the place.
                     if(ellenfelek[i]-pajay<=0) pos--;
                 }
                 //karakter
                if(!bicikli) {
                        // Lean 6..9 draws the mirrored sprites and 11..14 the plain ones, each at
                        // its own x and y near the screen bottom; 10 is the upright t_my0.
                        switch(mymozog) {
                         case 6:   dg.drawImage(t_my4,62,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 7:   dg.drawImage(t_my3,63,158,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 8:   dg.drawImage(t_my2,65,159,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 9:   dg.drawImage(t_my1,65,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 10:  g.drawImage(t_my0,63,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 11: g.drawImage(t_my1,61,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 12: g.drawImage(t_my2,59,159,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 13: g.drawImage(t_my3,57,158,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 14: g.drawImage(t_my4,54,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                     }
                }else {
                        // Alternative sprite set: the same mapping, with every sprite at y 160.
                        switch(mymozog) {
                         case 6:   dg.drawImage(t_my4,62,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 7:   dg.drawImage(t_my3,63,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 8:   dg.drawImage(t_my2,65,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 9:   dg.drawImage(t_my1,65,160,
                        Graphics.TOP|Graphics.LEFT
                       ,DirectGraphics.FLIP_HORIZONTAL);
                         break; 
                         case 10:  g.drawImage(t_my0,63,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 11: g.drawImage(t_my1,61,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 12: g.drawImage(t_my2,59,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 13: g.drawImage(t_my3,57,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                         case 14: g.drawImage(t_my4,54,160,
                        Graphics.TOP|Graphics.LEFT);
                         break; 
                     }
                }
                 //szöveg
                 g.drawImage(t_8per,5,0,
                        Graphics.TOP|Graphics.LEFT);
                 // Place digit beside the t_8per image. pos is always 1..8 here, since only seven
                 // rivals can lower it from 8.
                 switch(pos) {
                        case 1:   g.drawImage(t_1,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 2:   g.drawImage(t_2,45,3,
                        Graphics.TOP|Graphics.LEFT);   
                         break;
                        case 3:   g.drawImage(t_3,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 4:  g.drawImage(t_4,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 5:  g.drawImage(t_5,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 6: g.drawImage(t_6,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 7: g.drawImage(t_7,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                        case 8: g.drawImage(t_8,45,3,
                        Graphics.TOP|Graphics.LEFT);
                         break;
                     }
                 
                g.drawImage(t_pos,75,7,
                        Graphics.TOP|Graphics.LEFT);
                // Translucent minimap box drawn over the t_pos image.
                dg.fillPolygon(posx,0,posy,0,4,0x50000000);
                //km
                  g.drawImage(t_km,0,157,
                        Graphics.TOP|Graphics.LEFT);
                 g.setColor(0xff,0,0);
                 //Mutatónak VÉLETLEN ;)
                 // Either -1 or 0: a one-pixel jitter on the speed needle.
                 int mutrandom = ((random.nextInt() >>> 1) % 2)-1;
                 
                 // Needle from the pivot (25,180). Its tip sweeps from the left at gaz1 1, over
                 // the top, to the right at gaz1 10, with mutrandom shaking it by a pixel.
                 switch(gaz1) {
                     case 1: g.drawLine(25,180,10,180+mutrandom);break;
                     case 2: g.drawLine(25,180,10,175+mutrandom);break;
                     case 3: g.drawLine(25,180,12,172+mutrandom);break;
                     case 4: g.drawLine(25,180,19+mutrandom,168);break;
                     case 5: g.drawLine(25,180,23+mutrandom,165);break;
                     case 6: g.drawLine(25,180,28+mutrandom,165);break;
                     case 7: g.drawLine(25,180,32+mutrandom,168);break;
                     case 8: g.drawLine(25,180,36,172+mutrandom);break;
                     case 9: g.drawLine(25,180,40,175+mutrandom);break;
                     case 10:g.drawLine(25,180,40,180+mutrandom);break;
                  }
                  //Ellenfelek nyila
                 g.setColor(0xff,0xff,0x0);
                 // Rival markers at 80+position/10, coloured to match ellenszin; a rival at 450 is
                 // drawn at x 125.
                 g.drawLine(80+ellenfelek[0]/10,10,80+ellenfelek[0]/10,18);
                 g.setColor(0x0,0xe6,0x0);
                 g.drawLine(80+ellenfelek[1]/10,10,80+ellenfelek[1]/10,18);
                 g.setColor(0xff,0xff,0x0);
                 g.drawLine(80+ellenfelek[2]/10,10,80+ellenfelek[2]/10,18);
                 g.setColor(0x0,0xe6,0x0);
                 g.drawLine(80+ellenfelek[3]/10,10,80+ellenfelek[3]/10,18);
                 g.setColor(0xff,0xff,0x0);
                 g.drawLine(80+ellenfelek[4]/10,10,80+ellenfelek[4]/10,18);
                 g.setColor(0xff,0xff,0x0);
                 g.drawLine(80+ellenfelek[5]/10,10,80+ellenfelek[5]/10,18);
                 g.setColor(0x0,0xe6,0x0);
                 g.drawLine(80+ellenfelek[6]/10,10,80+ellenfelek[6]/10,18);
                 //Jatékos nyila
                 g.setColor(0xff,0,0);
                 // The player's marker is two pixels wide and reaches above and below the rival
                 // markers.
                 g.drawLine(80+pajay/10,8,80+pajay/10,20);
                 g.drawLine(81+pajay/10,8,81+pajay/10,20);
                 //Nyíl
                  if(upnyil) {
                      // The arrow is unflipped for a right bend and mirrored for a left one.
                      if(upnyiljobb) {
                        g.drawImage(t_nyil,width2-20,45,
                        Graphics.TOP|Graphics.LEFT);
                      }
                        if(!upnyiljobb) {
                        dg.drawImage(t_nyil,width2-20,45,Graphics.TOP|
                        Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
                      }
                  }
                 
                 //Menü gomb
                 g.drawImage(menukep,width-63,height-17,
                        Graphics.TOP|Graphics.LEFT);
                }
                     break;
                     
            }
    }
        /**
         * Key handling in two passes: first the navigation for the current screen, then the raw
         * codes -6 and -7, which change screens. Both passes see the same press.
         */
        public void keyPressed(int keyCode) {                
                
            getGameAction(keyCode);
           
            
                switch(menu) {
                    case 3:
                            // Up and down move the main-menu highlight, clamped to 1..4.
                            switch(getGameAction(keyCode)) {
                        case UP:	
                            vmenu=vmenu-1;
                     			if(vmenu<=1) {vmenu=1;} repaint();
                        break;
                        case DOWN:	
                            vmenu=vmenu+1;
                     			if(vmenu>=4) {vmenu=4;} repaint();
                        break;
                       
                    }
                    repaint();
                    break;
                    case 4:
                        // Difficulty can only be edited outside a race.
                        if(!gameplay) {
                            switch(getGameAction(keyCode)) {
                        case UP:	
                            nehez=nehez-1;
                     			if(nehez<=1) {nehez=1;} repaint();
                        break;
                        case DOWN:	
                            nehez=nehez+1;
                     			if(nehez>=3) {nehez=3;} repaint();
                        break;
                       
                    }
                        }
                    repaint();
                    break;
                    case 5:
                     // Up and down here still move vmenu, which the help screen does not draw; the
                     // main menu shows the moved highlight on return.
                     switch(getGameAction(keyCode)) {
                        case UP:	
                            vmenu=vmenu-1;
                     			if(vmenu<=1) {vmenu=1;} repaint();
                        break;
                        case DOWN:	
                            vmenu=vmenu+1;
                     			if(vmenu>=4) {vmenu=4;} repaint();
                        break;
                       
                    }
                    repaint();
                    break;
                    case 10:                       
                    // Left and right choose track 1..8 for the preview.
                    switch(getGameAction(keyCode)) {
                        case LEFT:	
                            lmenu=lmenu-1;
                     			if(lmenu<=1) {lmenu=1;} repaint();
                        break;
                        case RIGHT:	
                            lmenu=lmenu+1;
                     			if(lmenu>=8) {lmenu=8;} repaint();
                        break;
                        // GAME_A and GAME_B switch the player sprite set used at the next track
                        // load.
                        case GAME_A:
                        bicikli=true;
                        break;
                        case GAME_B:
                            bicikli=false;
                            wcool=false;
                                break;
                    }
                    break;
                       
                        case 11:                       
                    // Pause-menu highlight, clamped to 1..3.
                    switch(getGameAction(keyCode)) {
                        case UP:	
                            vmenu=vmenu-1;
                     			if(vmenu<=1) {vmenu=1;} repaint();
                        break;
                        case DOWN:	
                            vmenu=vmenu+1;
                     			if(vmenu>=3) {vmenu=3;} repaint();
                        break;
                        
                    }
                    repaint();
                    break;
                    case 100:
                       
                             // Only sets the flags; the timer applies them on its next tick.
                             switch(getGameAction(keyCode)) {
                             case UP:
                             gup=true;                             
                             break; 
                             case LEFT:
                             gleft=true;   
                             break; 
                             case RIGHT:
                             gright=true; 
                             break; 
                             case DOWN:
                             gdown=true; 
                             break;
                         }                
                        
                    break;
                       
                }
                
                // -6 only acts on the track screen, where it goes back to the main menu.
                if(keyCode==-6) {
                      if(menu==10) menu=3;
                  }
                // -7 confirms on each screen.
                if(keyCode==-7) {
                    switch(menu) {
                     case 3:
                      switch (vmenu) {
                       case 1:
                        // During a race the first entry resumes it instead of opening track
                        // choice; the break only leaves the inner switch.
                        if(gameplay) {menu=100;break;}
                        menu=10; 
                        break;
                       case 2:
                        vmenu=2;  
                        menu=4;   
                        break;
                        case 3:
                           vmenu=3; 
                           menu=5;  
                          break;
                        case 4:
                          // Exit: destroyApp, whose body is empty, then notifyDestroyed.
                          destroyApp(false);
                        notifyDestroyed(); 
                        break;  
                     }
                     break;
                    case 4: 
                          menu=3;    
                break;
                    case 5: 
                          menu=3;      
                break;
                case 10:
                
                    // Confirming a track shows the loading notice, whose paint picks the loader
                    // from lmenu; gameplay marks the race as begun.
                    menu=20;
                    
                    gameplay=true;
                    
                        break;
                        
                        case 11:
                            // Cleared so the overlay is drawn again on the next visit to the pause
                            // menu.
                            belsomenu=false;
                        switch (vmenu) {
                       case 1:
                       
                        menu=100;
                        
                        break;
                       case 2:
                        // Restart: position, speed, held keys, steering offsets, lean, step
                        // counter, place and the seven rival positions return to their start
                        // values, and the main menu appears with gameplay false, so the next track
                        // choice begins a fresh race. The results screen runs the same block.
                        pajay=1;
                            gaz1=1;
                            gameplay=false;
                            gleft=false;
                            gright=false;
                            gup=false;
                            gdown=false;
                            
                            myxx=0;
                            myx=0;
                            mymozog=10;
                            
                            menu=3; 
                            sebes=0; 
                            pos=8;
                            ellenfelek[0]=60;
                            ellenfelek[1]=53;
                            ellenfelek[2]=45;
                            ellenfelek[3]=35;
                            ellenfelek[4]=25;
                            ellenfelek[5]=15;
                            ellenfelek[6]=8;
                        break;
                   
                        case 3:
                        // Main menu without a reset: gameplay is still true, so its first entry
                        // returns to the race.
                        menu=3; 
                        break;  
                     }
                        break;
                        case 30:
                                // Results screen: the same restart as the pause menu's second
                                // entry.
                                pajay=1;
                            gaz1=1;
                            gameplay=false;
                            gleft=false;
                            gright=false;
                            gup=false;
                            gdown=false;
                            
                            myxx=0;
                            myx=0;
                            mymozog=10;
                            
                            menu=3; 
                            sebes=0; 
                            pos=8;
                            ellenfelek[0]=60;
                            ellenfelek[1]=53;
                            ellenfelek[2]=45;
                            ellenfelek[3]=35;
                            ellenfelek[4]=25;
                            ellenfelek[5]=15;
                            ellenfelek[6]=8;  
                            break;
                case 100:
                     // During a race this opens the pause menu with Resume highlighted while game
                     // is false.
                     if(!game) {vmenu=1; menu=11;}break;
                   }
                }
               
        }

        /**
         * Clears the held flags, in the race state only, so the timer stops applying a key from
         * its next tick.
         */
        public void keyReleased(int keyCode) {
            if(menu==100) {
             switch(getGameAction(keyCode)) {
                             case UP:
                             gup=false;                             
                             break; 
                             case LEFT:
                             gleft=false;   
                             break; 
                             case RIGHT:
                             gright=false; 
                             break; 
                             case DOWN:
                             gdown=false; 
                             break;
                         }
            }
  }
       /**
        * Fills level1 from the resource /map<t>: byte b becomes b-100, so a byte of 100 is
        * straight road and 123 is bend 2 with scenery 3. It then overwrites fixed marker entries.
        * Read and close errors are caught here, and a missing resource leaves the previous track's
        * values in place.
        */
       public void loadmap(int t) throws IOException {
      InputStream is = null;
      try {
          is = getClass().getResourceAsStream("/map"+t);
    
         
            if ( is != null ) {
              // Reads indices 0-905; at end of stream read returns -1, which stores -101.
              for(int i=0;i<=905;i++) {    
                  level1[i]=is.read()-100;
            
              }
      
           is.close();
         } else {
            // With no resource only a message is printed, and the race uses whatever level1
            // already held plus the markers below.
            System.out.println( "Errore nella lettura");
         }
 
        
      } catch( IOException ex ) {}
         
          // Written after reading, so they override the file: 0-4 are 5 (start image, straight),
          // 900 is 7, 901-911 are 8 (finish image), 912 is 9 (ends the race) and 913-925 are 0.
          level1[0]=5;level1[1]=5;level1[2]=5;level1[3]=5;level1[4]=5;
          level1[900]=7;
          level1[901]=8;level1[902]=8;level1[903]=8;level1[904]=8;level1[905]=8;
          level1[906]=8;level1[907]=8;level1[908]=8;level1[909]=8;level1[910]=8;level1[911]=8;
          level1[912]=9;
          level1[913]=0;level1[914]=0;level1[915]=0;level1[916]=0;level1[917]=0;
          level1[918]=0;level1[919]=0;level1[920]=0;level1[921]=0;level1[922]=0;
          level1[923]=0;level1[924]=0;level1[925]=0;
        
    }
       
    }

   

    /**
     * Builds a new canvas, and with it a new timer, every time the platform calls startApp. The
     * previous canvas's timer is cancelled, so one timer drives the game after a resume.
     */
    protected void startApp() throws MIDletStateChangeException {
            if(canvas!=null) canvas.timer.cancel();
            // The new canvas works on the same MIDlet fields, so the current screen and any race
            // carry on; only its own width and height are read afresh.
            canvas= new SpaceCanvas(this);       
            Display.getDisplay(this).setCurrent(canvas);   
           
    }

	
    /**
     * Empty: the timer is not stopped here. A later startApp cancels it and builds a new canvas.
     */
    protected void pauseApp() {  
        
    }

	
    /**
     * Empty. The main menu's exit entry calls it just before notifyDestroyed.
     */
    public void destroyApp(boolean unconditional) {        

    }
       
    /**
     * The body is empty; input reaches the game through the canvas's keyPressed and keyReleased
     * instead.
     */
    public void commandAction(Command c, Displayable d) {
       
         
	
    }






}
