/*
 * Routes single-argument observer results into the chat view model by caseIndex, casting each Any?
 * to the type that index expects. Most branches merge a list into a map keyed by chat message uuid
 * or id and then call rebuildChatState. Branch 9 handles chat room state and registers index 12,
 * which falls into the else branch that stores the Show.
 */
package app.chat.state

import i.ApiErrorCode
import app.chat.model.ChatMessage
import app.chat.model.ImageMeta
import app.chat.model.QueueItem
import app.chat.model.Show
import app.chat.model.User2
import relation.ChatMessageGroup
import chatroom.ChatRoomState
import app.chat.relation.PurchasedItemCollectionWrapper
import entity.SurveyFull
import relation.TimetableGroup
import app.dispatch2.LambdaDispatcher
import failure.ApiErrorFailure
import failure.Failure
import app.jalnorex.FunctionObserverWrapper

// Each caseIndex selects one of the view model's observer callbacks.
internal class ViewModelLambda(
  private val viewModel: ChatViewModel,
  private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    with(viewModel) {
      when (caseIndex) {

            0 -> {
                // A null list returns early. When two rows share a chat message uuid, associate
                // keeps the last one. Each entry takes the first purchased collection, with its
                // items copied in.
                val rows = value as List<PurchasedItemCollectionWrapper>? ?: return
                purchasedItemsByUuid.putAll(
                    rows.associate { row ->
                        // the collection row carries its items, as the message contents read them
                        row.chatMessagePurchasedItemCollection.chatMessageUuid to
                            row.purchasedCollections()[0].let { it.collection.apply { items = it.items } }
                    }
                )
                rebuildChatState()
            }

            1 -> {
                val rows = value as List<ChatMessageGroup>? ?: return
                // An empty list returns without calling rebuildChatState, unlike branches 0 and 2.
                if (rows.isEmpty()) return
                shopProductsByUuid.putAll(
                    rows.associate { row ->
                        row.chatMessageShopProduct.chatMessageUuid to
                            row.shopProductFullList[0]
                    }
                )
                rebuildChatState()
            }

            2 -> {
                val surveys = value as List<SurveyFull>? ?: return
                surveysByUuid.putAll(
                    surveys.associate { it.survey.chatMessageUuid to it }
                )
                rebuildChatState()

                // Surveys are already stored and rebuilt at this point, so a null user only skips
                // observing the answers.
                val userId = currentUserId ?: return
                // Observe the stored answers only once per survey.
                for (surveyFull in surveys) {
                    // queuedIds is kept between deliveries, so a survey seen in an earlier list is
                    // skipped here.
                    if (queuedIds.contains(surveyFull.survey.id)) continue
                    queuedIds.add(surveyFull.survey.id)

                    dataMediator.addSource(
                        surveyService.surveyDao.getSurveyAnswers(userId, surveyFull.survey.id),
                        LambdaDispatcher(surveyFull, 23, viewModel).let { dispatcher -> FunctionObserverWrapper(4) { dispatcher(it) } },
                    )
                }
            }

            3 -> {
                val rows = value as List<TimetableGroup>? ?: return
                if (rows.isEmpty()) return
                timetablesByUuid.putAll(
                    rows.associate { row ->
                        row.chatMessageTimetable.chatMessageUuid to
                            row.timetableFullList[0]
                    }
                )
                rebuildChatState()
            }

            4 -> {
                val users = value as List<User2>? ?: return
                usersById.putAll(users.associateBy { it.id })

                // The loop walks the whole map, so users from earlier lists get their profile
                // images requested again as well.
                if (usersById.isNotEmpty()) {
                    for (user in usersById.values) {
                        userService.loadUserProfileImage(user, refreshCallback, helper)
                    }
                }

                loadShowCover()
                updateShowHeader()
                rebuildChatState()
            }

            5 -> {
                val imageMetas = value as List<ImageMeta>
                // Each meta is stored by key and copied into any message or info content whose map
                // key equals the key's id. Ids that have no content are skipped.
                for (imageMeta in imageMetas) {
                    imageMetaMap[imageMeta.imageKey] = imageMeta
                    chatMessageContents[imageMeta.imageKey.id]?.imageMeta = imageMeta
                    infoMessageContentMap[imageMeta.imageKey.id]?.imageMeta = imageMeta
                }
                rebuildMessageGroups(false)

                // The posted list is the show header at index 0 followed by the grouped info
                // items; three grouped items, for example, give four entries.
                val items = groupCarouselMessagesUseCase(infoMessageContentMap.values)
                    .toMutableList()
                items.add(0, showHeaderItem)
                contentLive.postValue(items)
            }

            6 -> {
                (value as ImageMeta?)?.let { imageMetaMap[it.imageKey] = it }
                updateQueueItems()
            }

            7 -> {
                (value as ImageMeta?)?.let { imageMetaMap[it.imageKey] = it }
                rebuildChatState()
            }

            8 -> {
                val failure = value as Failure
                // Only an API failure with GET_CHAT_MESSAGES_ERROR refreshes the home space, and
                // every failure is still passed to helper.
                if (failure is ApiErrorFailure &&
                    failure.code == ApiErrorCode.GET_CHAT_MESSAGES_ERROR) {
                    appUserService.refreshHomeSpace(null, helper)
                }
                helper.invoke(failure)
            }

            9 -> {
                val newState = value as ChatRoomState?
                val oldChatInfo = chatRoomState?.chat
                chatRoomState = newState
                val newChatInfo = newState?.chat

                // The first state delivered starts the show loading, the message polling and the
                // deeplink step. Later states skip this block.
                if (!isInitialized) {
                    isInitialized = true
                    if (newChatInfo?.showId != null) {
                        val showId = newChatInfo.showId
                        showService.loadShowCover(showId, firstCallback, failureCallback)
                        showService.loadShowBackground(showId, secondCallback, failureCallback)
                        dataMediator.addSource(
                            showService.getShow(showId),
                            FunctionObserverWrapper(4, ViewModelLambda(viewModel, 12)),
                        )
                    }
                    pollChatMessages()
                    if (hasPendingRefresh && newChatInfo != null) {
                        chatService.applyDeeplinkStorageValues(newChatInfo)
                    }
                }

                loadShowCover()

                // Users are loaded when a member id is not yet in requestedUserIds, or when the
                // invited ids or phone numbers changed. For example, requested {1,2} with userIds
                // [1,3] triggers a load.
                if ((newChatInfo?.userIds != null &&
                        !requestedUserIds.containsAll(newChatInfo.userIds)) ||
                    oldChatInfo?.invitedUserIds != newChatInfo?.invitedUserIds ||
                    oldChatInfo?.invitedPhoneNumbers != newChatInfo?.invitedPhoneNumbers) {
                    newChatInfo?.userIds?.let { loadUsers(it) }
                    newChatInfo?.invitedUserIds?.let { loadUsers(it) }
                }
            }

            10 -> {
                val newMessages = value as List<ChatMessage>
                val oldMessages = messages
                val newSet = newMessages.toSet()
                // A message counts as removed when it is absent from the new list by equality; old
                // [a,b,c] and new [b,c,d] give [a]. With no previous messages, nothing is removed.
                val removedMessages = oldMessages?.filter { msg ->
                    newSet.isEmpty() || !newSet.contains(msg)
                } ?: emptyList()

                // setValue delivers synchronously on the main thread, before the contents are
                // dropped and before messages is replaced.
                errorLive.setValue(removedMessages)
                for (m in removedMessages) {
                    chatMessageContents.remove(m.uuid)
                    infoMessageContentMap.remove(m.uuid)
                }

                messages = newMessages
                rebuildChatState()
            }

            11 -> {
                val newItems = value as List<QueueItem>?
                val oldIds = queueItems?.map { it.id }
                val newIds = newItems?.map { it.id }
                queueItems = newItems
                if (oldIds != newIds) {
                    updateQueueItems()
                }
            }

            else -> {
                // Index 12 and any other unmatched index land here. A null Show is stored as it
                // is.
                show = value as Show?
                loadShowCover()
                updateShowHeader()
            }
      }
    }
  }
}
