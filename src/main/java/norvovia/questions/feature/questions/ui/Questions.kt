/*
 * Renders the questions screen: a menu button, the current question and record and next controls,
 * with a menu card over a scrim and a permission dialog. The outer overloads obtain the view model
 * and turn its state flow into a QuestionsViewState plus an action callback. The innermost
 * overload therefore only reads state and sends QuestionsAction values. A lifecycle observer and a
 * back handler also send actions, and the menu card leads to the recordings route through
 * onRecordingsClick.
 */
package norvovia.questions.feature.questions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import norvovia.questions.R
import norvovia.questions.feature.questions.model.QuestionsAction
import norvovia.questions.feature.questions.model.QuestionsViewState
import norvovia.questions.feature.questions.presentation.QuestionViewModel

@Composable
fun Questions(onRecordingsClick: () -> Unit) {

    // hiltViewModel supplies the QuestionViewModel instance, so callers only pass the navigation
    // callback.
    Questions(viewModel = hiltViewModel<QuestionViewModel>(), onRecordingsClick)
}

@Composable
fun Questions(viewModel: QuestionViewModel, onRecordingsClick: () -> Unit) {
    // collectAsState recomposes this call on each new state; the method reference sends actions
    // straight to submitAction.
    Questions(
        state = viewModel.state.collectAsState().value,
        actioner = viewModel::submitAction,
        onRecordingsClick
    )
}

/**
 * Takes plain state and a callback, so it can be composed without a view model.
 */
@Composable
fun Questions(
    state: QuestionsViewState,
    actioner: (QuestionsAction) -> Unit,
    onRecordingsClick: () -> Unit
) {
    // A recording stops when the screen is no longer shown.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner disposes the old observer and registers a fresh one.
    // StopRecording is sent even when nothing records; QuestionViewModel ignores it then because
    // it checks isRecording first.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                actioner(QuestionsAction.StopRecording)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect block must end with the DisposableEffectResult that runs on disposal; here it
        // comes from ObserverDisposableEffect.
        ObserverDisposableEffect(lifecycleOwner, observer)
    }

    // Back is intercepted only while the menu is open; otherwise it falls through to navigation
    // and the activity.
    BackHandler(enabled = state.isMenuExpended, onBack = CollapseMenuIfExpanded(state, actioner))

    // Shown after StartRecording finds no permission; outside taps and the cancel button share one
    // handler.
    if (state.isPermissionWarningShown) {
        AlertDialog(
            onDismissRequest = HidePermissionWarningOnClick(actioner),
            confirmButton = {
                TextButton(onClick = GrantPermissionOnClick(actioner), content = ComposableSingletons.grantPermissionText)
            },
            dismissButton = {
                TextButton(onClick = HidePermissionWarningOnClick(actioner), content = ComposableSingletons.cancelText)
            },
            title = ComposableSingletons.permissionDeniedTitle,
            text = ComposableSingletons.permissionDeniedMessage
        )
    }

    Scaffold(modifier = Modifier.fillMaxSize()) {
        // Scaffold's inner padding keeps the content clear of its slots.
        Box(modifier = Modifier.padding(it)) {
            // SpaceBetween pins the menu button to the top and the controls to the bottom, leaving
            // the question between them.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                IconButton(
                    onClick = { actioner(QuestionsAction.ExpendOrHideMenu) },
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(imageVector = Icons.Default.Menu, contentDescription = "Menu")
                }

                // A null question, before loading or for an empty list, shows blank text.
                Text(
                    text = state.question?.text ?: "",
                    textAlign = TextAlign.Center,
                    fontSize = 28.sp
                )

                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // One button both starts and stops; the action is chosen from the state at the
                    // moment of the tap.
                    IconButton(
                        onClick = {
                            actioner(
                                if (state.isRecording) QuestionsAction.StopRecording else QuestionsAction.StartRecording
                            )
                        }
                    ) {
                        // QuestionsTest finds this button by these descriptions, so renaming them
                        // breaks the tests.
                        Icon(
                            imageVector = if (state.isRecording) Icons.Default.Stop else Icons.Default.Mic,
                            contentDescription = if (state.isRecording) "Stop recording" else "Record answer",
                            modifier = Modifier.size(48.dp),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                    IconButton(onClick = { actioner(QuestionsAction.NextQuestion) }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = "Next question",
                            modifier = Modifier.size(48.dp),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                }
            }

            // Box stacks later children above earlier ones, so the scrim is drawn over the column
            // while the menu is open.
            AnimatedVisibility(visible = state.isMenuExpended, enter = fadeIn(), exit = fadeOut()) {
                with(AnimatedScrim(actioner)) { invoke() }
            }

            // Declared after the scrim so the card sits above it, in the top end corner.
            AnimatedVisibility(
                visible = state.isMenuExpended,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            ) {
                Card {
                    // Collapses the menu before navigating, so the menu is closed when the user
                    // comes back to this screen.
                    TextButton(
                        onClick = {
                            actioner(QuestionsAction.ExpendOrHideMenu)
                            onRecordingsClick()
                        }
                    ) {
                        Text(text = stringResource(id = R.string.recordings))
                    }
                }
            }
        }
    }
}
