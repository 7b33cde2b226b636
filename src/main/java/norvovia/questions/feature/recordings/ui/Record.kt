/*
 * Renders one recording as a list row that can be swiped away and reports what the user does
 * through the actioner callback. A swipe past the threshold in either direction sends
 * RecordDeleteSwipe, and a tap on the row sends RecordCLick. Apart from the remembered dismiss
 * state, the row holds no state of its own: name, duration, play icon and play state come from
 * RecordUi. The playback position comes from the caller as playerProgress and playerMaxProgress,
 * and it is shown only while the record is playing or paused.
 */
package norvovia.questions.feature.recordings.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.io.File

import norvovia.questions.feature.recordings.model.RecordUi
import norvovia.questions.feature.recordings.model.RecordsAction

/**
 * The modifier goes on the outer SwipeToDismiss, not on the card, so callers size and place the
 * whole swipeable row with it.
 */
@ExperimentalMaterialApi
@Composable
fun Record(
    modifier: Modifier,
    recordUi: RecordUi,
    playerProgress: Float,
    playerMaxProgress: Float,
    actioner: (action: RecordsAction) -> Unit
) {
    // The delete action is sent only for the two dismissed values, not when the row springs back
    // to Default. Returning true for every value lets the swipe settle on whatever value it
    // reached, and nothing here resets it afterwards.
    val dismissState = rememberDismissState(confirmStateChange = {
        if (it == DismissValue.DismissedToEnd || it == DismissValue.DismissedToStart) {
            actioner.invoke(
                RecordsAction.RecordDeleteSwipe(recordUi)
            )
        }

        true
    })

    // A release counts as a dismiss once the row has moved 20% of the way toward a dismissed
    // anchor. For example, on a 400 px wide row a drag past about 80 px settles dismissed. The
    // icon scale jumps from 0.75 to 1.2 as soon as targetValue leaves Default, which shows the
    // user that the threshold has been crossed.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        dismissThresholds = { FractionalThreshold(0.2f) },
        background = {
            val color by animateColorAsState(
                targetValue = MaterialTheme.colors.primary
            )
            val icon = Icons.Default.Delete

            val scale by animateFloatAsState(
                targetValue = if (dismissState.targetValue == DismissValue.Default) 0.75f else 1.2f
            )

            Box(
                Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(horizontal = 20.dp)
            ) {
                // This icon sits at the right end, so it is uncovered when the row is dragged
                // toward the start.
                Icon(
                    icon,
                    contentDescription = "Delete Icon",
                    modifier = Modifier
                        .scale(scale)
                        .align(Alignment.CenterEnd)
                        .size(24.dp),
                    tint = Color.White
                )

                // This is the matching icon at the left end, shown for a drag toward the end.
                // Because both sides carry an icon, the background looks right whichever way the
                // user swipes.
                Icon(
                    icon,
                    contentDescription = "Delete Icon",
                    modifier = Modifier
                        .scale(scale)
                        .align(Alignment.CenterStart)
                        .size(24.dp),
                    tint = Color.White
                )
            }
        },
        dismissContent = {

            val elevation by animateDpAsState(
                if (dismissState.dismissDirection != null) 4.dp else 0.dp
            )

            Card(
                modifier = Modifier.wrapContentSize(),
                shape = RectangleShape,
                elevation = elevation
            ) {

                // The fixed 110 dp height is shared by two 1 dp dividers, the optional 32 dp
                // slider and the weighted row. The clickable covers the whole column, dividers
                // included.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                        .padding(horizontal = 8.dp)
                        .clickable(
                            onClick = {
                                actioner.invoke(
                                    RecordsAction.RecordCLick(recordUi)
                                )
                            }
                        )
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colors.onPrimary)
                    )

                    // weight(1f) gives the row whatever height the other children leave. It gets
                    // about 108 dp without the slider and about 76 dp with it, so the row shrinks
                    // when playback starts.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterHorizontally)
                            .weight(1f)
                            .padding(8.dp)
                    ) {
                        // The icon image comes from RecordUi, so it changes with that model's
                        // state and not with anything in this function.
                        Icon(
                            imageVector = recordUi.playIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(48.dp),
                            tint = MaterialTheme.colors.primary
                        )

                        Text(
                            text = recordUi.name,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 16.dp),
                            fontSize = 18.sp
                        )

                        // weight(1f) makes this text fill the remaining width, and TextAlign.End
                        // pushes the duration against the right edge.
                        Text(
                            text = recordUi.durationString,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f),
                            fontSize = 18.sp,
                            textAlign = TextAlign.End
                        )
                    }

                    // The slider only displays progress. The empty onValueChange means a drag
                    // never changes the position, and value follows playerProgress within 0 to
                    // playerMaxProgress.
                    if (recordUi.recordState == RecordUi.RecordState.Playing || recordUi.recordState == RecordUi.RecordState.Pause) {
                        Slider(
                            value = playerProgress,
                            onValueChange = {},
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp)
                                .padding(8.dp),
                            valueRange = 0f..playerMaxProgress
                        )
                    }

                    // This bottom divider mirrors the top one, so stacked rows show a line between
                    // them.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colors.onPrimary)
                    )
                }
            }
        }
    )
}


/**
 * Renders the row with placeholder inputs, zero progress and an actioner that ignores every
 * action, so swipes and taps have no effect here.
 */
@ExperimentalMaterialApi
@Composable
fun RecordPreview() {
    Record(
        modifier = Modifier,
        recordUi = RecordUi(File("")),
        playerProgress = 0f,
        playerMaxProgress = 0f,
        actioner = {}
    )
}
