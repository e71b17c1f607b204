/*
 * Plays one of several four-button sound sets, chosen by Acti__StikraAnimation.selectedIndex, a
 * static value that is set elsewhere and read here twice. onCreate inflates the layout and hands
 * off to initViews, which finds the views and may show a clickable header image. For the chosen
 * index, initViews then skins the four arrow buttons, creates four MediaPlayer instances and shows
 * that set's first frame. setupClickListeners binds each button to show one frame in
 * animationImage and to play its matching player from the start. The players live in per-index
 * fields shared by the setup code and the listeners, and onDestroy releases whichever of them are
 * non-null.
 */
package com.quamelix.varoomali;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;

/**
 * Each supported index has its own block of four player fields and its own arm in both switches,
 * and indices 6 and 7 appear in neither switch. For those values, or any other unlisted one, the
 * buttons keep whatever background the layout gives them and get no click listeners. No players
 * are created, and nothing is loaded into animationImage by this class.
 */
public class dance_ActiviAnimation extends AppCompatActivity {
    /**
     * Every frame this activity shows goes into this view. Each Glide load into it replaces the
     * frame shown before, so only the frame of the most recently tapped button is visible.
     */
    private ImageView animationImage;
    /**
     * Players for index 1, one per arrow button in order from first to fourth. Only the fields for
     * the selected index are assigned in initViews. A listener may later swap in a new instance,
     * so the field always holds the player that the next click will use.
     */
    MediaPlayer case1Sound1;
    MediaPlayer case1Sound2;
    MediaPlayer case1Sound3;
    MediaPlayer case1Sound4;
    /**
     * The case5 fields are declared between case1 and case2 but are used like the others: they are
     * created in case 5 of initViews and driven by the case 5 listeners.
     */
    MediaPlayer case5Sound1;
    MediaPlayer case5Sound2;
    MediaPlayer case5Sound3;
    MediaPlayer case5Sound4;
    MediaPlayer case2Sound1;
    MediaPlayer case2Sound2;
    MediaPlayer case2Sound3;
    MediaPlayer case2Sound4;
    MediaPlayer case3Sound1;
    MediaPlayer case3Sound2;
    MediaPlayer case3Sound3;
    MediaPlayer case3Sound4;
    MediaPlayer case4Sound1;
    MediaPlayer case4Sound2;
    MediaPlayer case4Sound3;
    MediaPlayer case4Sound4;
    /**
     * Indices 8 to 14 have their own fields even though their players load the same raw sounds as
     * lower indices. For example, the case8 players load s_one to s_four like case1, and the
     * case13 players load u_one to u_four like case3 and case10.
     */
    MediaPlayer case8Sound1;
    MediaPlayer case8Sound2;
    MediaPlayer case8Sound3;
    MediaPlayer case8Sound4;
    MediaPlayer case9Sound1;
    MediaPlayer case9Sound2;
    MediaPlayer case9Sound3;
    MediaPlayer case9Sound4;
    MediaPlayer case10Sound1;
    MediaPlayer case10Sound2;
    MediaPlayer case10Sound3;
    MediaPlayer case10Sound4;

    MediaPlayer case11Sound1;
    MediaPlayer case11Sound2;
    MediaPlayer case11Sound3;
    MediaPlayer case11Sound4;


    MediaPlayer case12Sound1;
    MediaPlayer case12Sound2;
    MediaPlayer case12Sound3;
    MediaPlayer case12Sound4;


    MediaPlayer case13Sound1;
    MediaPlayer case13Sound2;
    MediaPlayer case13Sound3;
    MediaPlayer case13Sound4;

    MediaPlayer case14Sound1;
    MediaPlayer case14Sound2;
    MediaPlayer case14Sound3;
    MediaPlayer case14Sound4;

    /**
     * Its visibility comes from the layout unless the preference flag in initViews forces it
     * visible.
     */
    ImageView headerImage;

    /**
     * Button backgrounds are replaced per index in initViews, and their listeners are attached in
     * setupClickListeners. Both switch on the same index, so each button's skin, frame and sound
     * stay matched.
     */
    private AppCompatButton firstArrowButton;
    private AppCompatButton secondArrowButton;
    private AppCompatButton thirdArrowButton;
    private AppCompatButton fourthArrowButton;

    /**
     * Assigned at construction and refers to this activity. The listeners use it to recreate
     * players because, inside an anonymous listener, plain this is the listener and not a Context.
     */
    Context context = this;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initViews, because every findViewById there looks up
        // views in this layout and would find nothing without it.
        setContentView(R.layout.activity_dan_animation);
        // initViews ends by calling setupClickListeners, so once this line returns the buttons
        // respond for the selected index.
        initViews();

    }

    /**
     * Runs in a fixed order: find views, set up the header, do the per-index setup, then attach
     * listeners. The listeners dereference the player fields on each click and rely on the switch
     * below having created them, and both the switch and the listeners write to the views found
     * first.
     */
    private void initViews() {
        // The IDs arw_one to arw_four map in order to the first through fourth buttons. Every
        // per-index mapping below, whether backgrounds, players or frames, follows that same
        // order.
        firstArrowButton = findViewById(R.id.arw_one);
        secondArrowButton = findViewById(R.id.arw_two);
        thirdArrowButton = findViewById(R.id.arw_three);
        fourthArrowButton = findViewById(R.id.arw_four);

        headerImage = findViewById(R.id.qurega_img);
        // This is the single frame view shared by the initial load in the switch and by every
        // click listener.
        animationImage = findViewById(R.id.imgs);

        // The header image is only shown when the preference flag is "1"
        if (MyPreference.getHeaderImageFlag().equals("1")) {
            // Visibility is only ever forced to visible. With any other flag value the code leaves
            // visibility as the layout defines it.
            headerImage.setVisibility(View.VISIBLE);
            // Glide.with(this) binds the load to this activity's lifecycle, so the request is
            // cleared when the activity is destroyed.
            Glide.with(this).load(R.drawable.dnfasaf__animation).into(headerImage);
            // The listener is attached only inside this branch, so with any other flag value this
            // class gives the header view no click handling.
            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates the tap to MainActivity's static handler, passing this activity as
                    // the argument.
                    MainActivity.onHeaderImageClicked(dance_ActiviAnimation.this);
                }
            });
        }

        // Selects the visual and sound set. Each arm works in the same order: it sets the four
        // button backgrounds, creates the four players from raw resources, then loads the set's
        // first frame so the screen matches what the first button shows. Indices 1 to 5 map to
        // frame sets b_1_* to b_5_*. From 8 upward the frame set is the index minus two, so index
        // 8 shows b_6_* and index 14 shows b_12_*.
        switch (Acti__StikraAnimation.selectedIndex) {

            // Index 1 uses the a_* button drawables with the s_* sounds; index 8 reuses the same
            // pairing.
            case 1:
                // Backgrounds are set per index rather than fixed in the layout, so the same four
                // buttons can be skinned for any set.
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_four_animation));
                // MediaPlayer.create returns an already prepared player, so a listener can call
                // start on it directly without calling prepare.
                case1Sound1 = MediaPlayer.create(this, R.raw.s_one_animation);
                case1Sound2 = MediaPlayer.create(this, R.raw.s_two_animation);
                case1Sound3 = MediaPlayer.create(this, R.raw.s_three_animation);
                case1Sound4 = MediaPlayer.create(this, R.raw.s_four_animation);
                // The initial frame is the first button's frame, b_1_1, so tapping the first
                // button reloads the image already shown while playing its sound.
                Glide.with(this).load(R.drawable.b_1_1).into(animationImage);
                break;
            // Index 2 uses the e_* backgrounds, whose first drawable is named e_onev, with the t_*
            // sounds; index 9 repeats this pairing.
            case 2:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_onev));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_four_animation));
                case2Sound1 = MediaPlayer.create(this, R.raw.t_one_animation);
                case2Sound2 = MediaPlayer.create(this, R.raw.t_two_animation);
                case2Sound3 = MediaPlayer.create(this, R.raw.t_three_animation);
                case2Sound4 = MediaPlayer.create(this, R.raw.t_four_animation);
                Glide.with(this).load(R.drawable.b_2_1).into(animationImage);
                break;
            // Index 3 uses the c_* backgrounds with the u_* sounds, the same pairing as indices 10
            // and 13.
            case 3:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_four_animation));
                case3Sound1 = MediaPlayer.create(this, R.raw.u_one_animation);
                case3Sound2 = MediaPlayer.create(this, R.raw.u_two_animation);
                case3Sound3 = MediaPlayer.create(this, R.raw.u_three_animation);
                case3Sound4 = MediaPlayer.create(this, R.raw.u_four_animation);
                Glide.with(this).load(R.drawable.b_3_1).into(animationImage);
                break;
            // Index 4 uses the d_* backgrounds with the v_* sounds, shared with indices 11 and 14.
            case 4:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_four_animation));
                case4Sound1 = MediaPlayer.create(this, R.raw.v_one_animation);
                case4Sound2 = MediaPlayer.create(this, R.raw.v_two_animation);
                case4Sound3 = MediaPlayer.create(this, R.raw.v_three_animation);
                case4Sound4 = MediaPlayer.create(this, R.raw.v_four_animation);
                Glide.with(this).load(R.drawable.b_4_1).into(animationImage);
                break;
            // Index 5 uses the b_*_animation button backgrounds with the w_* sounds, shared with
            // index 12. Those button drawables are separate resources from the b_5_* frames loaded
            // into animationImage.
            case 5:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_four_animation));
                case5Sound1 = MediaPlayer.create(this, R.raw.w_one_animation);
                case5Sound2 = MediaPlayer.create(this, R.raw.w_two_animation);
                case5Sound3 = MediaPlayer.create(this, R.raw.w_three_animation);
                case5Sound4 = MediaPlayer.create(this, R.raw.w_four_animation);
                Glide.with(this).load(R.drawable.b_5_1).into(animationImage);
                break;


            // There are no arms for 6 and 7, so those values leave the switch with nothing set.
            // Index 8 repeats index 1's buttons and sounds but shows frame set b_6_* (8 minus 2 is
            // 6).
            case 8:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_four_animation));
                // These are separate MediaPlayer instances from the case1 fields even though they
                // load the same s_* resources. Only one arm runs per activity, so at most one of
                // the two groups is ever non-null.
                case8Sound1 = MediaPlayer.create(this, R.raw.s_one_animation);
                case8Sound2 = MediaPlayer.create(this, R.raw.s_two_animation);
                case8Sound3 = MediaPlayer.create(this, R.raw.s_three_animation);
                case8Sound4 = MediaPlayer.create(this, R.raw.s_four_animation);
                // b_6_1 is the first of the four frames b_6_1 to b_6_4 that the index 8 listeners
                // load.
                Glide.with(this).load(R.drawable.b_6_1).into(animationImage);
                break;
            // Index 9 has the same buttons and sounds as index 2, with frame set b_7_* (9 minus 2
            // is 7).
            case 9:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_onev));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.e_four_animation));
                case9Sound1 = MediaPlayer.create(this, R.raw.t_one_animation);
                case9Sound2 = MediaPlayer.create(this, R.raw.t_two_animation);
                case9Sound3 = MediaPlayer.create(this, R.raw.t_three_animation);
                case9Sound4 = MediaPlayer.create(this, R.raw.t_four_animation);
                Glide.with(this).load(R.drawable.b_7_1).into(animationImage);
                break;
            // Index 10 has the same buttons and sounds as index 3, with frame set b_8_*.
            case 10:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_four_animation));
                case10Sound1 = MediaPlayer.create(this, R.raw.u_one_animation);
                case10Sound2 = MediaPlayer.create(this, R.raw.u_two_animation);
                case10Sound3 = MediaPlayer.create(this, R.raw.u_three_animation);
                case10Sound4 = MediaPlayer.create(this, R.raw.u_four_animation);
                Glide.with(this).load(R.drawable.b_8_1).into(animationImage);
                break;
            // Index 11 has the same buttons and sounds as index 4, with frame set b_9_*.
            case 11:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_four_animation));
                case11Sound1 = MediaPlayer.create(this, R.raw.v_one_animation);
                case11Sound2 = MediaPlayer.create(this, R.raw.v_two_animation);
                case11Sound3 = MediaPlayer.create(this, R.raw.v_three_animation);
                case11Sound4 = MediaPlayer.create(this, R.raw.v_four_animation);
                Glide.with(this).load(R.drawable.b_9_1).into(animationImage);
                break;
            // Index 12 has the same buttons and sounds as index 5, with frame set b_10_*.
            case 12:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_four_animation));
                case12Sound1 = MediaPlayer.create(this, R.raw.w_one_animation);
                case12Sound2 = MediaPlayer.create(this, R.raw.w_two_animation);
                case12Sound3 = MediaPlayer.create(this, R.raw.w_three_animation);
                case12Sound4 = MediaPlayer.create(this, R.raw.w_four_animation);
                Glide.with(this).load(R.drawable.b_10_1).into(animationImage);
                break;
            // Index 13 pairs the c_* buttons with the u_* sounds for the third time, after 3 and
            // 10, but uses its own frame set b_11_*.
            case 13:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_four_animation));
                case13Sound1 = MediaPlayer.create(this, R.raw.u_one_animation);
                case13Sound2 = MediaPlayer.create(this, R.raw.u_two_animation);
                case13Sound3 = MediaPlayer.create(this, R.raw.u_three_animation);
                case13Sound4 = MediaPlayer.create(this, R.raw.u_four_animation);
                Glide.with(this).load(R.drawable.b_11_1).into(animationImage);
                break;
            // Index 14 uses d_* and v_* like indices 4 and 11, with frame set b_12_*.
            case 14:
                firstArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_one_animation));
                secondArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_two_animation));
                thirdArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_three_animation));
                fourthArrowButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_four_animation));
                case14Sound1 = MediaPlayer.create(this, R.raw.v_one_animation);
                case14Sound2 = MediaPlayer.create(this, R.raw.v_two_animation);
                case14Sound3 = MediaPlayer.create(this, R.raw.v_three_animation);
                case14Sound4 = MediaPlayer.create(this, R.raw.v_four_animation);
                Glide.with(this).load(R.drawable.b_12_1).into(animationImage);
                break;

        }
        // Called only after the switch, so for a listed index all four player fields the listeners
        // use are assigned before any click can reach them.
        setupClickListeners();
    }

    // Each arrow shows its frame and plays its sound; a sound that is still playing is recreated and started anew.
    private void setupClickListeners() {
        // Must list exactly the same indices as the switch in initViews. A case present here but
        // not there would bind listeners to player fields that are still null. A case present
        // there but not here would leave its created players untouched until onDestroy releases
        // them.
        switch (Acti__StikraAnimation.selectedIndex) {
            case 1:
                // Each listener is an anonymous class that reads the player field through the
                // activity instance at click time, not from a captured copy. That is why the
                // reassignment inside the listener is what the next click uses.
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Glide needs the outer activity here, because plain this inside the
                        // listener is the OnClickListener. The frame name is b_<set>_<button>: for
                        // index 1 the first button shows b_1_1 and the fourth shows b_1_4.
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_1_1).into(animationImage);
                        // A playing player is replaced rather than rewound. After stop() the
                        // MediaPlayer is in the Stopped state, from which start() is not allowed
                        // without preparing again, so the old instance is released and a freshly
                        // prepared one is created from the same raw resource.
                        if (case1Sound1.isPlaying()) {
                            case1Sound1.stop();
                            case1Sound1.release();
                            // Must use the same raw resource that initViews used for this field;
                            // otherwise tapping while the sound plays would switch to a different
                            // sound.
                            case1Sound1 = MediaPlayer.create(context, R.raw.s_one_animation);
                        }
                        // Reached on both paths. A fresh player starts at zero, and a player that
                        // has finished is in the PlaybackCompleted state, where start() plays
                        // again from the beginning. Since nothing here pauses a player, every tap
                        // plays the sound from its start.
                        case1Sound1.start();
                    }
                });
                // The second button follows the same pattern, showing frame b_1_2 with the s_two
                // sound.
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_1_2).into(animationImage);
                        if (case1Sound2.isPlaying()) {
                            case1Sound2.stop();
                            case1Sound2.release();
                            case1Sound2 = MediaPlayer.create(context, R.raw.s_two_animation);
                        }
                        case1Sound2.start();
                    }
                });
                // The third button shows frame b_1_3 with the s_three sound.
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_1_3).into(animationImage);
                        if (case1Sound3.isPlaying()) {
                            case1Sound3.stop();
                            case1Sound3.release();
                            case1Sound3 = MediaPlayer.create(context, R.raw.s_three_animation);
                        }
                        case1Sound3.start();
                    }
                });
                // The fourth button shows frame b_1_4 with s_four, the last of the four frame and
                // sound pairs for index 1.
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_1_4).into(animationImage);
                        if (case1Sound4.isPlaying()) {
                            case1Sound4.stop();
                            case1Sound4.release();
                            case1Sound4 = MediaPlayer.create(context, R.raw.s_four_animation);
                        }
                        case1Sound4.start();
                    }
                });
                break;
            // The index 2 listeners pair frames b_2_1 to b_2_4 with t_one to t_four, matching the
            // players created in case 2 of initViews.
            case 2:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_2_1).into(animationImage);
                        if (case2Sound1.isPlaying()) {
                            case2Sound1.stop();
                            case2Sound1.release();
                            // Recreated from the context field because this inside the listener is
                            // not a Context; the new instance replaces the released one in the
                            // case2Sound1 field.
                            case2Sound1 = MediaPlayer.create(context, R.raw.t_one_animation);
                        }

                        // Uses the same start path as index 1: tapping while the sound plays
                        // restarts it, and tapping after it has ended replays it.
                        case2Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_2_2).into(animationImage);
                        if (case2Sound2.isPlaying()) {
                            case2Sound2.stop();
                            case2Sound2.release();
                            case2Sound2 = MediaPlayer.create(context, R.raw.t_two_animation);
                        }
                        case2Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_2_3).into(animationImage);
                        if (case2Sound3.isPlaying()) {
                            case2Sound3.stop();
                            case2Sound3.release();
                            case2Sound3 = MediaPlayer.create(context, R.raw.t_three_animation);
                        }
                        case2Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_2_4).into(animationImage);
                        if (case2Sound4.isPlaying()) {
                            case2Sound4.stop();
                            case2Sound4.release();
                            case2Sound4 = MediaPlayer.create(context, R.raw.t_four_animation);
                        }
                        case2Sound4.start();
                    }
                });
                break;
            // The index 3 listeners pair frames b_3_1 to b_3_4 with the u_* sounds.
            case 3:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_3_1).into(animationImage);
                        if (case3Sound1.isPlaying()) {
                            case3Sound1.stop();
                            case3Sound1.release();
                            case3Sound1 = MediaPlayer.create(context, R.raw.u_one_animation);
                        }
                        case3Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_3_2).into(animationImage);

                        if (case3Sound2.isPlaying()) {
                            case3Sound2.stop();
                            case3Sound2.release();
                            case3Sound2 = MediaPlayer.create(context, R.raw.u_two_animation);
                        }
                        case3Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_3_3).into(animationImage);
                        if (case3Sound3.isPlaying()) {
                            case3Sound3.stop();
                            case3Sound3.release();
                            case3Sound3 = MediaPlayer.create(context, R.raw.u_three_animation);
                        }
                        case3Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_3_4).into(animationImage);
                        if (case3Sound4.isPlaying()) {
                            case3Sound4.stop();
                            case3Sound4.release();
                            case3Sound4 = MediaPlayer.create(context, R.raw.u_four_animation);
                        }
                        case3Sound4.start();
                    }
                });
                break;
            // The index 4 listeners pair frames b_4_* with the v_* sounds.
            case 4:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_4_1).into(animationImage);
                        if (case4Sound1.isPlaying()) {
                            case4Sound1.stop();
                            case4Sound1.release();
                            case4Sound1 = MediaPlayer.create(context, R.raw.v_one_animation);
                        }
                        case4Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_4_2).into(animationImage);

                        if (case4Sound2.isPlaying()) {
                            case4Sound2.stop();
                            case4Sound2.release();
                            case4Sound2 = MediaPlayer.create(context, R.raw.v_two_animation);
                        }
                        case4Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_4_3).into(animationImage);
                        if (case4Sound3.isPlaying()) {
                            case4Sound3.stop();
                            case4Sound3.release();
                            case4Sound3 = MediaPlayer.create(context, R.raw.v_three_animation);
                        }
                        case4Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_4_4).into(animationImage);
                        if (case4Sound4.isPlaying()) {
                            case4Sound4.stop();
                            case4Sound4.release();
                            case4Sound4 = MediaPlayer.create(context, R.raw.v_four_animation);
                        }
                        case4Sound4.start();
                    }
                });
                break;
            // The index 5 listeners pair frames b_5_* with the w_* sounds.
            case 5:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_5_1).into(animationImage);
                        if (case5Sound1.isPlaying()) {
                            case5Sound1.stop();
                            case5Sound1.release();
                            case5Sound1 = MediaPlayer.create(context, R.raw.w_one_animation);
                        }
                        case5Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_5_2).into(animationImage);
                        if (case5Sound2.isPlaying()) {
                            case5Sound2.stop();
                            case5Sound2.release();
                            case5Sound2 = MediaPlayer.create(context, R.raw.w_two_animation);
                        }
                        case5Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_5_3).into(animationImage);
                        if (case5Sound3.isPlaying()) {
                            case5Sound3.stop();
                            case5Sound3.release();
                            case5Sound3 = MediaPlayer.create(context, R.raw.w_three_animation);
                        }
                        case5Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_5_4).into(animationImage);
                        if (case5Sound4.isPlaying()) {
                            case5Sound4.stop();
                            case5Sound4.release();
                            case5Sound4 = MediaPlayer.create(context, R.raw.w_four_animation);
                        }
                        case5Sound4.start();
                    }
                });
                break;
            // The index 8 listeners pair frames b_6_* with the s_* sounds, the same sounds as
            // index 1 but held in the case8 fields. Each replacement must be stored back in the
            // case8 field it came from, because that field is what later clicks and onDestroy
            // read.
            case 8:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_6_1).into(animationImage);
                        if (case8Sound1.isPlaying()) {
                            case8Sound1.stop();
                            case8Sound1.release();
                            // The player is rebuilt from s_one, matching case8Sound1's creation in
                            // initViews.
                            case8Sound1 = MediaPlayer.create(context, R.raw.s_one_animation);
                        }
                        case8Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_6_2).into(animationImage);

                        if (case8Sound2.isPlaying()) {
                            case8Sound2.stop();
                            case8Sound2.release();
                            case8Sound2 = MediaPlayer.create(context, R.raw.s_two_animation);
                        }
                        case8Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_6_3).into(animationImage);
                        if (case8Sound3.isPlaying()) {
                            case8Sound3.stop();
                            case8Sound3.release();
                            case8Sound3 = MediaPlayer.create(context, R.raw.s_three_animation);
                        }
                        case8Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_6_4).into(animationImage);
                        if (case8Sound4.isPlaying()) {
                            case8Sound4.stop();
                            case8Sound4.release();
                            case8Sound4 = MediaPlayer.create(context, R.raw.s_four_animation);
                        }
                        case8Sound4.start();
                    }
                });
                break;
            // The index 9 listeners pair frames b_7_* with the t_* sounds.
            case 9:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_7_1).into(animationImage);
                        if (case9Sound1.isPlaying()) {
                            case9Sound1.stop();
                            case9Sound1.release();
                            case9Sound1 = MediaPlayer.create(context, R.raw.t_one_animation);
                        }
                        case9Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_7_2).into(animationImage);

                        if (case9Sound2.isPlaying()) {
                            case9Sound2.stop();
                            case9Sound2.release();
                            case9Sound2 = MediaPlayer.create(context, R.raw.t_two_animation);
                        }
                        case9Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_7_3).into(animationImage);
                        if (case9Sound3.isPlaying()) {
                            case9Sound3.stop();
                            case9Sound3.release();
                            case9Sound3 = MediaPlayer.create(context, R.raw.t_three_animation);
                        }
                        case9Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_7_4).into(animationImage);
                        if (case9Sound4.isPlaying()) {
                            case9Sound4.stop();
                            case9Sound4.release();
                            case9Sound4 = MediaPlayer.create(context, R.raw.t_four_animation);
                        }
                        case9Sound4.start();
                    }
                });
                break;
            // The index 10 listeners pair frames b_8_* with the u_* sounds.
            case 10:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_8_1).into(animationImage);
                        if (case10Sound1.isPlaying()) {
                            case10Sound1.stop();
                            case10Sound1.release();
                            case10Sound1 = MediaPlayer.create(context, R.raw.u_one_animation);
                        }
                        case10Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_8_2).into(animationImage);

                        if (case10Sound2.isPlaying()) {
                            case10Sound2.stop();
                            case10Sound2.release();
                            case10Sound2 = MediaPlayer.create(context, R.raw.u_two_animation);
                        }
                        case10Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_8_3).into(animationImage);
                        if (case10Sound3.isPlaying()) {
                            case10Sound3.stop();
                            case10Sound3.release();
                            case10Sound3 = MediaPlayer.create(context, R.raw.u_three_animation);
                        }
                        case10Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_8_4).into(animationImage);
                        if (case10Sound4.isPlaying()) {
                            case10Sound4.stop();
                            case10Sound4.release();
                            case10Sound4 = MediaPlayer.create(context, R.raw.u_four_animation);
                        }
                        case10Sound4.start();
                    }
                });
                break;

            // The index 11 listeners pair frames b_9_* with the v_* sounds.
            case 11:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_9_1).into(animationImage);
                        if (case11Sound1.isPlaying()) {
                            case11Sound1.stop();
                            case11Sound1.release();
                            case11Sound1 = MediaPlayer.create(context, R.raw.v_one_animation);
                        }
                        case11Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_9_2).into(animationImage);

                        if (case11Sound2.isPlaying()) {
                            case11Sound2.stop();
                            case11Sound2.release();
                            case11Sound2 = MediaPlayer.create(context, R.raw.v_two_animation);
                        }
                        case11Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_9_3).into(animationImage);
                        if (case11Sound3.isPlaying()) {
                            case11Sound3.stop();
                            case11Sound3.release();
                            case11Sound3 = MediaPlayer.create(context, R.raw.v_three_animation);
                        }
                        case11Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_9_4).into(animationImage);
                        if (case11Sound4.isPlaying()) {
                            case11Sound4.stop();
                            case11Sound4.release();
                            case11Sound4 = MediaPlayer.create(context, R.raw.v_four_animation);
                        }
                        case11Sound4.start();
                    }
                });
                break;
            // The index 12 listeners pair frames b_10_* with the w_* sounds.
            case 12:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_10_1).into(animationImage);
                        if (case12Sound1.isPlaying()) {
                            case12Sound1.stop();
                            case12Sound1.release();
                            case12Sound1 = MediaPlayer.create(context, R.raw.w_one_animation);
                        }
                        case12Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_10_2).into(animationImage);

                        if (case12Sound2.isPlaying()) {
                            case12Sound2.stop();
                            case12Sound2.release();
                            case12Sound2 = MediaPlayer.create(context, R.raw.w_two_animation);
                        }
                        case12Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_10_3).into(animationImage);
                        if (case12Sound3.isPlaying()) {
                            case12Sound3.stop();
                            case12Sound3.release();
                            case12Sound3 = MediaPlayer.create(context, R.raw.w_three_animation);
                        }
                        case12Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_10_4).into(animationImage);
                        if (case12Sound4.isPlaying()) {
                            case12Sound4.stop();
                            case12Sound4.release();
                            case12Sound4 = MediaPlayer.create(context, R.raw.w_four_animation);
                        }
                        case12Sound4.start();
                    }
                });
                break;
            // The index 13 listeners pair frames b_11_* with the u_* sounds, the same sounds as
            // indices 3 and 10 but in separate fields.
            case 13:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_11_1).into(animationImage);
                        if (case13Sound1.isPlaying()) {
                            case13Sound1.stop();
                            case13Sound1.release();
                            case13Sound1 = MediaPlayer.create(context, R.raw.u_one_animation);
                        }
                        case13Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_11_2).into(animationImage);
                        if (case13Sound2.isPlaying()) {
                            case13Sound2.stop();
                            case13Sound2.release();
                            case13Sound2 = MediaPlayer.create(context, R.raw.u_two_animation);
                        }
                        case13Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_11_3).into(animationImage);
                        if (case13Sound3.isPlaying()) {
                            case13Sound3.stop();
                            case13Sound3.release();
                            case13Sound3 = MediaPlayer.create(context, R.raw.u_three_animation);
                        }
                        case13Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_11_4).into(animationImage);
                        if (case13Sound4.isPlaying()) {
                            case13Sound4.stop();
                            case13Sound4.release();
                            case13Sound4 = MediaPlayer.create(context, R.raw.u_four_animation);
                        }
                        case13Sound4.start();
                    }
                });
                break;
            // The index 14 listeners pair frames b_12_* with the v_* sounds.
            case 14:
                firstArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_12_1).into(animationImage);
                        if (case14Sound1.isPlaying()) {
                            case14Sound1.stop();
                            case14Sound1.release();
                            case14Sound1 = MediaPlayer.create(context, R.raw.v_one_animation);
                        }
                        case14Sound1.start();
                    }
                });
                secondArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_12_2).into(animationImage);
                        if (case14Sound2.isPlaying()) {
                            case14Sound2.stop();
                            case14Sound2.release();
                            case14Sound2 = MediaPlayer.create(context, R.raw.v_two_animation);
                        }
                        case14Sound2.start();
                    }
                });
                thirdArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_12_3).into(animationImage);
                        if (case14Sound3.isPlaying()) {
                            case14Sound3.stop();
                            case14Sound3.release();
                            case14Sound3 = MediaPlayer.create(context, R.raw.v_three_animation);
                        }
                        case14Sound3.start();
                    }
                });
                fourthArrowButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Glide.with(dance_ActiviAnimation.this).load(R.drawable.b_12_4).into(animationImage);
                        if (case14Sound4.isPlaying()) {
                            case14Sound4.stop();
                            case14Sound4.release();
                            case14Sound4 = MediaPlayer.create(context, R.raw.v_four_animation);
                        }
                        case14Sound4.start();
                    }
                });
                break;
        }
    }

    /**
     * Only defers to the base class. Players are neither paused nor released when the activity
     * stops; they stay held until onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    // Only the selected index's four players were created; the other fields are still null.
    @Override
    protected void onDestroy() {
        // The base class is called first; the players are released afterwards, and nothing in
        // between depends on them.
        super.onDestroy();
        // Builds an array of all 48 player fields, four for each of the twelve listed indices, so
        // one loop can release them. The array holds the fields' current values, so a player
        // replaced in a listener is released through its newest instance, and the older ones were
        // already released at replacement.
        for (MediaPlayer player : new MediaPlayer[]{case1Sound1, case1Sound2, case1Sound3, case1Sound4,
                case2Sound1, case2Sound2, case2Sound3, case2Sound4, case3Sound1, case3Sound2, case3Sound3, case3Sound4,
                case4Sound1, case4Sound2, case4Sound3, case4Sound4, case5Sound1, case5Sound2, case5Sound3, case5Sound4,
                case8Sound1, case8Sound2, case8Sound3, case8Sound4, case9Sound1, case9Sound2, case9Sound3, case9Sound4,
                case10Sound1, case10Sound2, case10Sound3, case10Sound4, case11Sound1, case11Sound2, case11Sound3, case11Sound4,
                case12Sound1, case12Sound2, case12Sound3, case12Sound4, case13Sound1, case13Sound2, case13Sound3, case13Sound4,
                case14Sound1, case14Sound2, case14Sound3, case14Sound4}) {
            // This check skips the fields of every unselected index. For a selected index with no
            // listed case, all 48 fields are null and nothing is released.
            if (player != null) {
                // Frees each player's resources. The field still refers to the released object
                // afterwards.
                player.release();
            }
        }
    }

}
